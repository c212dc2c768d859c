package mediasession;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat$Token;

/**
 * Controller built from a context and a session token; adds nothing itself.
 */
public class MediaControllerImplBase extends android.support.v4.media.session.a_2 {
    public MediaControllerImplBase(Context context, MediaSessionCompat$Token token) {
        super(context, token);
    }
}
