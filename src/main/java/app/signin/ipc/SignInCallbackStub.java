package app.signin.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import y5.c0_2;
import y5.y_2;

/**
 * Binder side of SignInCallback. Every known code has its arguments read and is acknowledged, but
 * only code 8 is acted on.
 */
public abstract class SignInCallbackStub extends Binder implements SignInCallback, IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        return dispatchTransaction(i, parcel, parcel2, i2);
    }

    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the last user transaction are handled by the base Binder first.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // User codes must carry this interface's descriptor. A mismatch throws here instead of
            // reaching the switch.
            data.enforceInterface(getInterfaceDescriptor());
        }
        switch (code) {
            case 3:
                ConnectionResult resolveStatus = (ConnectionResult) k6.a_2.a(data, ConnectionResult.CREATOR);
                IntentResponse intentResponse = (IntentResponse) k6.a_2.a(data, IntentResponse.CREATOR);
                k6.a_2.b(data);
                break;
            case 4:
                Status status = (Status) k6.a_2.a(data, Status.CREATOR);
                k6.a_2.b(data);
                break;
            case 6:
                Status statusOfSign = (Status) k6.a_2.a(data, Status.CREATOR);
                k6.a_2.b(data);
                break;
            case 7:
                Status statusOfAcc = (Status) k6.a_2.a(data, Status.CREATOR);
                GoogleSignInAccount acc = (GoogleSignInAccount) k6.a_2.a(data, GoogleSignInAccount.CREATOR);
                k6.a_2.b(data);
                break;
            case 8:
                ResolveResult result = (ResolveResult) k6.a_2.a(data, ResolveResult.CREATOR);
                k6.a_2.b(data);
                // This cast assumes the stub is a y_2. Any other subclass fails with
                // ClassCastException on code 8.
                y_2 handler = (y_2) this;
                c0_2 task = new c0_2(2, handler, result);
                // The result is handled in the posted task, after this transaction has already
                // replied.
                handler.b.post(task);
                break;
            case 9:
                StringListParcel strings = (StringListParcel) k6.a_2.a(data, StringListParcel.CREATOR);
                k6.a_2.b(data);
                break;
            // Unknown codes return false and write no reply, so the caller sees the transaction as
            // not handled.
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
