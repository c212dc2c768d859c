/*
 * Binder-side receiver for sign-in callbacks. onTransact hands each incoming call to
 * dispatchTransaction, which checks the interface descriptor, reads the arguments for codes 3, 4
 * and 6 to 9, and writes a no-exception reply. Only code 8 acts on what it reads: it wraps the
 * ResolveResult in a SignInResultTask and posts it to the handler of the SignInResultCallbacks
 * subclass. The other codes only read their arguments.
 */
package app.signin.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import signinclient.ParcelReader;
import signinclient.SignInResultCallbacks;
import signinclient.SignInResultTask;

public abstract class SignInCallbackStub extends Binder implements SignInCallback, IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return dispatchTransaction(code, data, reply, flags);
    }

    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the last user transaction are handled by the base Binder first.
        if (code > Binder.LAST_CALL_TRANSACTION) {
            // System codes are first offered to Binder. If it does not handle them, the switch
            // still runs and returns false, because no case matches such a code.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface throws SecurityException if the caller wrote a different descriptor
            // token, so a mismatched client fails before any argument is read.
            data.enforceInterface(getInterfaceDescriptor());
        }
        switch (code) {
            case 3:
                // Arguments must be read in the order the caller wrote them; code 3 carries a
                // ConnectionResult followed by an IntentResponse.
                ConnectionResult resolveStatus = (ConnectionResult) ParcelReader.createParcelable(data, ConnectionResult.CREATOR);
                IntentResponse intentResponse = (IntentResponse) ParcelReader.createParcelable(data, IntentResponse.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                break;
            case 4:
                Status status = (Status) ParcelReader.createParcelable(data, Status.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                break;
            case 6:
                Status statusOfSign = (Status) ParcelReader.createParcelable(data, Status.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                break;
            case 7:
                Status statusOfAcc = (Status) ParcelReader.createParcelable(data, Status.CREATOR);
                GoogleSignInAccount acc = (GoogleSignInAccount) ParcelReader.createParcelable(data, GoogleSignInAccount.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                break;
            case 8:
                ResolveResult result = (ResolveResult) ParcelReader.createParcelable(data, ResolveResult.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                // This cast assumes the stub is a SignInResultCallbacks. Any other subclass fails with
                // ClassCastException on code 8.
                SignInResultCallbacks callbacks = (SignInResultCallbacks) this;
                SignInResultTask task = new SignInResultTask(2, callbacks, result);
                // Posting moves the work onto the handler's thread, so the reply below is written
                // without waiting for the task to run.
                callbacks.handler.post(task);
                break;
            case 9:
                StringListParcel strings = (StringListParcel) ParcelReader.createParcelable(data, StringListParcel.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                break;
            default:
                // Returning false tells Binder that the code was not handled and no reply was
                // written.
                return false;
        }
        // Every handled code ends here, telling the remote caller that the call completed without
        // an exception.
        reply.writeNoException();
        return true;
    }
}
