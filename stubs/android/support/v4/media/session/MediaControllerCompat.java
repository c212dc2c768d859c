// Stand-in for support media compat's MediaControllerCompat (not served here): its API 21 controller implementation.
package android.support.v4.media.session;

import android.content.Context;

public final class MediaControllerCompat {
    public abstract static class MediaControllerImplApi21 {
        /**
         * Both arguments are ignored, while the support library builds a framework MediaController
         * from the token.
         */
        public MediaControllerImplApi21(Context context, MediaSessionCompat$Token token) {
        }
    }
}
