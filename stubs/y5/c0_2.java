// Stand-in for Play services' sign-in result task (not served here): sign-in stays signed out, so the result is dropped.
package y5;

import app.signin.ipc.ResolveResult;

public final class c0_2 implements Runnable {
    public c0_2(int kind, y_2 callbacks, ResolveResult result) {
    }

    @Override
    public void run() {
    }
}
