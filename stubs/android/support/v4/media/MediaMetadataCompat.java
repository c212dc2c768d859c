// Stand-in for support media compat's MediaMetadataCompat (not served here).
package android.support.v4.media;

/**
 * Empty here; the support library's MediaMetadataCompat holds metadata and is Parcelable.
 */
public final class MediaMetadataCompat {
}
