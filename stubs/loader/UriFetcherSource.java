// Stand-in for Glide's UriLoader.LocalUriFetcherFactory.
package loader;

import android.net.Uri;

import fetch.Fetcher;

public interface UriFetcherSource {
    Fetcher openUri(Uri uri);
}
