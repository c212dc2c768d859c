// Stand-in for Glide's AssetUriLoader: loads assets through its fetcher source.
package loader;

import android.content.res.AssetManager;

public class AssetModelLoader implements DataLoader {
    public final AssetManager assets;
    public final AssetFetcherSource source;

    public AssetModelLoader(AssetManager assets, AssetFetcherSource source) {
        this.assets = assets;
        this.source = source;
    }
}
