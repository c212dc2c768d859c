// Stand-in for Glide's DataFetcher (only named here).
package com.bumptech.glide.load.data;

public interface DataFetcher {
}
