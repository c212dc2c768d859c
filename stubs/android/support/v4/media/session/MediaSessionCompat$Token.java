// Stand-in for support media compat's MediaSessionCompat.Token (not served here); top-level, as the callers import it by its binary name.
package android.support.v4.media.session;

/**
 * Empty here; the support library's Token wraps the framework token and is Parcelable.
 */
public final class MediaSessionCompat$Token {
}
