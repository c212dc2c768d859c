/*
 * Base for a Binder service object that is its own interface. The constructor registers it under a
 * descriptor, and onTransact checks each user call against that descriptor before passing it to
 * dispatchTransaction, which subclasses override.
 */
package app.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteStub extends Binder implements IInterface {

    public final int variant;

    /**
     * Both variant branches do the same thing: attachInterface lets queryLocalInterface on this
     * Binder return this object to callers in the same process.
     */
    public RemoteStub(String descriptor, int variant) {
        switch (variant) {
            case 0:
            default:
                this.variant = variant;
                attachInterface(this, descriptor);
                break;
            case 1:
                this.variant = variant;
                attachInterface(this, descriptor);
                break;
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Returns false unless overridden, which makes onTransact report every user code as unhandled.
     */
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled;
        switch (variant) {
            case 0:
            default:
                // System transaction codes go to Binder first; user codes must carry our descriptor
                if (code > Binder.LAST_CALL_TRANSACTION) {
                    // A system code that the base class does not handle still falls through to
                    // dispatchTransaction.
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    // Reads the interface token at the start of data and throws SecurityException
                    // if it is not this descriptor, so dispatchTransaction starts reading after
                    // the token.
                    data.enforceInterface(getInterfaceDescriptor());
                }
                handled = dispatchTransaction(code, data, reply);
                break;
            case 1:
                if (code > Binder.LAST_CALL_TRANSACTION) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                handled = dispatchTransaction(code, data, reply);
                break;
        }
        return handled;
    }
}
