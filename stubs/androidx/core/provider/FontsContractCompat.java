// Stand-in for AndroidX core FontsContractCompat (only its FontInfo).
package androidx.core.provider;

import android.net.Uri;

public class FontsContractCompat {
    /**
     * Fields are public and mutable here, where AndroidX keeps them final behind getters.
     */
    public static class FontInfo {
        public Uri uri;
        public int weight;
        public boolean italic;
    }
}
