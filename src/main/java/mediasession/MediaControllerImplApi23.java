/*
 * A MediaControllerImplApi21 that adds nothing and only forwards the context and
 * MediaSessionCompat$Token to its super constructor; MediaControllerImplApi24 extends it.
 */
package mediasession;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat$Token;

/**
 * Controller built from a context and a session token; adds nothing itself.
 */
public class MediaControllerImplApi23 extends android.support.v4.media.session.MediaControllerCompat.MediaControllerImplApi21 {
    public MediaControllerImplApi23(Context context, MediaSessionCompat$Token token) {
        super(context, token);
    }
}
