/*
 * Metadata handler that refuses updates: updateMetadata always throws AssertionError.
 */
package mediasession;

import android.support.v4.media.MediaMetadataCompat;

public final class UnsupportedMetadataImpl extends MetadataHandler {
    public final void updateMetadata(MediaMetadataCompat mediaMetadataCompat) {
        throw new AssertionError();
    }
}
