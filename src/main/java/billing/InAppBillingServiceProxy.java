package billing;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class InAppBillingServiceProxy implements BillingService, IInterface {
    public final IBinder remote;

    public InAppBillingServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    public final int isBillingSupportedExtra(
            final int apiVersion,
            final String packageName,
            final String type,
            final Bundle extras) throws RemoteException {
        final Parcel request = obtainRequestParcel();
        request.writeInt(apiVersion);
        request.writeString(packageName);
        request.writeString(type);
        // touches ParcelUtils before the bundle is written
        int initMarker = ParcelUtils.INIT_MARKER;
        request.writeInt(1);
        extras.writeToParcel(request, 0);

        final Parcel reply = transactAndRead(request, 10);
        final int result = reply.readInt();
        reply.recycle();
        return result;
    }

    public final Bundle getBuyIntentExtra(
            final int apiVersion,
            final String packageName,
            final String sku,
            final Bundle extras,
            final Bundle extra) throws RemoteException {
        final Parcel request = obtainRequestParcel();
        request.writeInt(apiVersion);
        request.writeString(packageName);
        request.writeString(sku);
        // touches ParcelUtils before the bundles are written
        int initMarker = ParcelUtils.INIT_MARKER;
        request.writeInt(1);
        extras.writeToParcel(request, 0);
        request.writeInt(1);
        extra.writeToParcel(request, 0);

        final Parcel reply = transactAndRead(request, 901);
        final Bundle result = (Bundle) ParcelUtils.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    /** Sends a one-way transaction and recycles <code>data</code>. */
    public final void transactAndRecycle(Parcel data, int code) throws RemoteException {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    public final void requestCallback(
            final String packageName,
            final Bundle extras,
            final ResultCallback callback)
            throws RemoteException {
        final Parcel request = obtainRequestParcel();
        request.writeInt(18);
        request.writeString(packageName);
        // touches ParcelUtils before the bundle is written
        int initMarker = ParcelUtils.INIT_MARKER;
        request.writeInt(1);
        extras.writeToParcel(request, 0);
        request.writeStrongBinder((IBinder) callback);

        transactAndReadVoid(request, 1301);
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * Creates an outbound request parcel with the billing service interface token.
     *
     * <p>Caller must recycle the returned parcel by calling {@link Parcel#recycle()}.
     */
    public final Parcel obtainRequestParcel() {
        final Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.android.vending.billing.IInAppBillingService");
        return parcel;
    }

    /**
     * Transacts, then rethrows any exception written to the reply.
     *
     * <p>Recycles <code>data</code> as a side-effect.
     *
     * <p>Caller must recycle the returned reply parcel by calling {@link Parcel#recycle()}.
     *
     * @throws RemoteException if transact fails.
     * @return the BillingService reply Parcel
     */
    public final Parcel transactAndRead(Parcel data, int code)
            throws RemoteException {
        final Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, BinderStub.FLAG_NONE);
            reply.readException();
        } catch (RuntimeException | RemoteException e) {
            // Avoid leaks before rethrowing; we won't be returning successfully.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    /**
     * Transacts, then rethrows any exception written to the reply.
     *
     * <p>Recycles <code>data</code> and the reply as a side-effect.
     *
     * @throws RemoteException if transact fails.
     */
    public final void transactAndReadVoid(Parcel data, int code)
            throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, BinderStub.FLAG_NONE);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
