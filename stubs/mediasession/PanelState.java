// Stand-in for media-session compat's framework callback (MediaSessionCompat.Callback's Api21 proxy; not served here).
package mediasession;

import android.media.session.MediaSession;

public abstract class PanelState extends MediaSession.Callback {
    /** The compat callback this framework callback forwards to. */
    public final Object host;

    public PanelState(CallbackAdapter callback) {
        host = callback;
    }
}
