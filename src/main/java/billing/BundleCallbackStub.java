/*
 * Binder stub that answers only the first call transaction. It reads a Bundle from the parcel,
 * skips the rest of the data and passes the Bundle to onBundleResult. Any other code returns
 * false.
 */
package billing;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BundleCallbackStub extends BinderBase implements BundleCallback {

	@Override
	public final boolean dispatchTransaction(
			int code,
			Parcel data,
			Parcel reply,
			int flags)
			throws RemoteException {
		if (code == IBinder.FIRST_CALL_TRANSACTION) {
			Bundle bundle = (Bundle) ParcelUtils.readParcelable(data,
					Bundle.CREATOR);
			ParcelUtils.skipRemainder(data);
			onBundleResult(bundle);
			return true;
		}
		return false;
	}

	public BundleCallbackStub(
	String descriptor) {
		super(descriptor);
	}
}
