// Stand-in for AndroidX core FontResourcesParserCompat.FontFamilyFilesResourceEntry.
package fontres;

public class FontFamilyEntry {
    public FontFileEntry[] entries;
}
