package app.signin.ipc;

import android.os.IBinder;

import h6.j9_2;

/**
 * Adds nothing to j9_2. Binder, descriptor and code pass straight through.
 */
public final class RemoteProxy extends j9_2 {
    public RemoteProxy(IBinder binder, String descriptor, int transactionCode) {
        super(binder, descriptor, transactionCode);
    }
}
