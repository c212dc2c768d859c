// Stand-in for Play services' ISignInCallbacks (not served here).
package app.signin.ipc;

public interface SignInCallback {
}
