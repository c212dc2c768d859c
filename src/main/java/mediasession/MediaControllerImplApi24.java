/*
 * The final subclass over MediaControllerImplApi23, so it inherits MediaControllerImplApi21's
 * behavior unchanged.
 */
package mediasession;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat$Token;

/**
 * Adds no behavior; passes the context and token straight through.
 */
public final class MediaControllerImplApi24 extends MediaControllerImplApi23 {
    public MediaControllerImplApi24(Context context, MediaSessionCompat$Token sessionToken) {
        super(context, sessionToken);
    }
}
