// Stand-in for media-session compat's session callback (MediaSessionCompat.Callback; not served here),
// and for AndroidX core's TypefaceCompatBaseImpl.StyleExtractor of provider fonts (kind 4).
package mediasession;

import androidx.core.graphics.TypefaceCompatBaseImpl.StyleExtractor;
import androidx.core.provider.FontsContractCompat.FontInfo;

public class CallbackAdapter implements StyleExtractor {
    public CallbackAdapter(int kind, Object target) {
    }

    @Override
    public int getWeight(Object font) {
        return ((FontInfo) font).weight;
    }

    @Override
    public boolean isItalic(Object font) {
        return ((FontInfo) font).italic;
    }
}
