// Stand-in for Glide's AssetPathFetcher: holds what to open.
package fetch;

import android.content.res.AssetManager;

public class AssetFetcher implements Fetcher {
    public final AssetManager assets;
    public final String path;
    public final int kind;

    public AssetFetcher(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
        this.kind = kind;
    }
}
