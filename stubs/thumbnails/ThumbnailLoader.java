// Stand-in for a media-thumbnail helper (AndroidX-style compat, not served here): hands on to the
// platform's ThumbnailUtils.createAudioThumbnail (album art of an audio file).
package thumbnails;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.util.Size;

import java.io.File;
import java.io.IOException;

public class ThumbnailLoader {
    public static Bitmap load(File file, Size size) throws IOException {
        return ThumbnailUtils.createAudioThumbnail(file, size, null);
    }
}
