// Stand-in for Play services' sign-in result task (not served here): sign-in stays signed out, so the result is dropped.
package signinclient;

import app.signin.ipc.ResolveResult;

public final class SignInResultTask implements Runnable {
    public SignInResultTask(int kind, SignInResultCallbacks callbacks, ResolveResult result) {
    }

    @Override
    public void run() {
    }
}
