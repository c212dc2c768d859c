// Stand-in for Glide's AssetUriLoader: nothing loads through it here, so it keeps nothing.
package com.bumptech.glide.load.model;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

public class AssetUriLoader implements ModelLoader {
    public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory factory) {
    }

    public interface AssetFetcherFactory {
        DataFetcher buildFetcher(AssetManager assetManager, String assetPath);
    }
}
