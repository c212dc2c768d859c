// Stand-in for support media compat's media controller implementation (not served here).
package android.support.v4.media.session;

import android.content.Context;

public abstract class a_2 {
    public a_2(Context context, MediaSessionCompat$Token token) {
    }
}
