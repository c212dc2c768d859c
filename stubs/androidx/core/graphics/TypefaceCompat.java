// Stand-in for AndroidX core TypefaceCompat: the typeface loader and the cache of loaded typefaces.
package androidx.core.graphics;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.LruCache;

import mediasession.GenericDelegate;

public final class TypefaceCompat {
    public static final GenericDelegate sTypefaceCompatImpl = new GenericDelegate(0);
    public static final LruCache<String, Typeface> sTypefaceCache = new LruCache<>(16);

    public static String createResourceUid(Resources resources, int id, int style) {
        return resources.getResourcePackageName(id) + "-" + id + "-" + style;
    }
}
