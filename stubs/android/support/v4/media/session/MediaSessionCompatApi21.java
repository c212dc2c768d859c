// Stand-in for support media compat's MediaSessionCompatApi21 (not served here): its CallbackProxy, the
// framework session callback that forwards to a compat callback.
package android.support.v4.media.session;

import android.media.session.MediaSession;

import mediasession.CallbackAdapter;

public final class MediaSessionCompatApi21 {
    /**
     * Forwards no callback to mCallback, unlike the support library's proxy.
     */
    public abstract static class CallbackProxy extends MediaSession.Callback {
        /** The compat callback this framework callback forwards to. */
        public final Object mCallback;

        public CallbackProxy(CallbackAdapter callback) {
            mCallback = callback;
        }
    }
}
