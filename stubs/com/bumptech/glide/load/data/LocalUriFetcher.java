// Stand-in for Glide's LocalUriFetcher: nothing opens it here, so it keeps nothing.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public class LocalUriFetcher implements DataFetcher {
    public LocalUriFetcher(ContentResolver contentResolver, Uri uri, int kind) {
    }
}
