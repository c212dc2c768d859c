// Stand-in for AndroidX core TypefaceCompatBaseImpl.StyleExtractor.
package font;

public interface FontStyleReader {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
