// Stand-in for Glide's AssetPathFetcher: nothing opens it here, so it keeps nothing.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public class AssetPathFetcher implements DataFetcher {
    public AssetPathFetcher(AssetManager assetManager, String assetPath, int kind) {
    }
}
