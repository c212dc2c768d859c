// Stand-in for Glide's AssetPathFetcher: nothing opens it here, so it keeps nothing.
package fetch;

import android.content.res.AssetManager;

public class AssetFetcher implements Fetcher {
    public AssetFetcher(AssetManager assets, String path, int kind) {
    }
}
