// Stand-in for AndroidX core FontResourcesParserCompat (only its FontFamilyFilesResourceEntry and
// FontFileResourceEntry).
package androidx.core.content.res;

public class FontResourcesParserCompat {
    public static class FontFamilyFilesResourceEntry {
        public FontFileResourceEntry[] mEntries;
    }

    public static class FontFileResourceEntry {
        public int mResourceId;
        public String mFileName;
        public int mWeight;
        public boolean mItalic;
    }
}
