// Stand-in for AndroidX core TypefaceCompat: the typeface loader and the cache of loaded typefaces.
package font;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.LruCache;

import mediasession.GenericDelegate;

public final class TypefaceSupport {
    public static final GenericDelegate impl = new GenericDelegate(0);
    public static final TypefaceSupport cache = new TypefaceSupport();

    private final LruCache<String, Typeface> typefaces = new LruCache<>(16);

    public void store(String key, Typeface typeface) {
        typefaces.put(key, typeface);
    }

    public static String createResourceKey(Resources resources, int id, int style) {
        return resources.getResourcePackageName(id) + "-" + id + "-" + style;
    }
}
