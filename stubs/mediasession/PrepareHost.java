// Stand-in for media-session compat's callback host (not served here): the playback and prepare handlers.
package mediasession;

public abstract class PrepareHost {
    public Object playback;
    public Object preparer;
}
