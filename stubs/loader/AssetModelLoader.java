// Stand-in for Glide's AssetUriLoader: nothing loads through it here, so it keeps nothing.
package loader;

import android.content.res.AssetManager;

public class AssetModelLoader implements DataLoader {
    public AssetModelLoader(AssetManager assets, AssetFetcherSource source) {
    }
}
