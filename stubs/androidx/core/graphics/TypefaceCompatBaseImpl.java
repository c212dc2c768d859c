// Stand-in for AndroidX core TypefaceCompatBaseImpl (only its StyleExtractor).
package androidx.core.graphics;

public class TypefaceCompatBaseImpl {
    public interface StyleExtractor {
        int getWeight(Object t);

        boolean isItalic(Object t);
    }
}
