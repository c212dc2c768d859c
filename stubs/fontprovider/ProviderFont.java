// Stand-in for AndroidX core FontsContractCompat.FontInfo.
package fontprovider;

import android.net.Uri;

public class ProviderFont {
    public Uri uri;
    public int weight;
    public boolean italic;
}
