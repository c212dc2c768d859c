// Stand-in for media-session compat's session callback (MediaSessionCompat.Callback; not served here),
// and for AndroidX core's style extractor of provider fonts (kind 4).
package mediasession;

import font.FontStyleReader;
import fontprovider.ProviderFont;

public class CallbackAdapter implements FontStyleReader {
    public CallbackAdapter(int kind, Object target) {
    }

    @Override
    public int getWeight(Object font) {
        return ((ProviderFont) font).weight;
    }

    @Override
    public boolean isItalic(Object font) {
        return ((ProviderFont) font).italic;
    }
}
