// Stand-in for media-session compat's session callback (MediaSessionCompat.Callback; not served here).
package mediasession;

public class CallbackAdapter {
}
