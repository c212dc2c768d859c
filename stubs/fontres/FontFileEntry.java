// Stand-in for AndroidX core FontResourcesParserCompat.FontFileResourceEntry.
package fontres;

public class FontFileEntry {
    public int resourceId;
    public String fileName;
    public int weight;
    public boolean italic;
}
