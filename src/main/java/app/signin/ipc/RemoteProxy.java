package app.signin.ipc;

import android.os.IBinder;

import signinclient.BaseProxy;

/**
 * Adds nothing to BaseProxy. Binder, descriptor and code pass straight through.
 */
public final class RemoteProxy extends BaseProxy {
    public RemoteProxy(IBinder binder, String descriptor, int transactionCode) {
        super(binder, descriptor, transactionCode);
    }
}
