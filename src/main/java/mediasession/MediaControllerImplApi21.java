package mediasession;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat$Token;

/**
 * Adds no behavior; passes the context and token straight through.
 */
public final class MediaControllerImplApi21 extends MediaControllerImplBase {
    public MediaControllerImplApi21(Context context, MediaSessionCompat$Token sessionToken) {
        super(context, sessionToken);
    }
}
