// Stand-in for AndroidX core TypefaceCompatUtil: temp font files.
package androidx.core.graphics;

import android.content.Context;
import android.content.res.Resources;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class TypefaceCompatUtil {
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static File getTempFile(Context context) {
        try {
            // File.createTempFile adds a random part to the .font prefix, while AndroidX tries
            // numbered names built from process and thread ids.
            return File.createTempFile(".font", null, context.getCacheDir());
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean copyToFile(File file, InputStream in) {
        try (FileOutputStream out = new FileOutputStream(file, false)) {
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean copyToFile(File file, Resources resources, int id) {
        InputStream in = resources.openRawResource(id);
        try {
            return copyToFile(file, in);
        } finally {
            closeQuietly(in);
        }
    }
}
