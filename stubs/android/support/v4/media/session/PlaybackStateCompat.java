// Stand-in for support media compat's PlaybackStateCompat (not served here).
package android.support.v4.media.session;

import android.os.Parcelable;

/**
 * Abstract and empty here; the support library's class is concrete and holds playback state.
 */
public abstract class PlaybackStateCompat implements Parcelable {
}
