// Stand-in for Play services' sign-in callbacks (not served here): posts results on its handler.
package y5;

import android.os.Handler;

import app.signin.ipc.SignInCallbackStub;

public abstract class y_2 extends SignInCallbackStub {
    public Handler b;
}
