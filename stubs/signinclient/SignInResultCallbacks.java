// Stand-in for Play services' sign-in callbacks (not served here): posts results on its handler.
package signinclient;

import android.os.Handler;

import app.signin.ipc.SignInCallbackStub;

public abstract class SignInResultCallbacks extends SignInCallbackStub {
    public Handler handler;
}
