// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory.
package loader;

import android.content.res.AssetManager;

import fetch.Fetcher;

public interface AssetFetcherSource {
    Fetcher openAsset(AssetManager assets, String path);
}
