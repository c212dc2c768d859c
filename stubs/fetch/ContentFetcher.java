// Stand-in for Glide's LocalUriFetcher: nothing opens it here, so it keeps nothing.
package fetch;

import android.content.ContentResolver;
import android.net.Uri;

public class ContentFetcher implements Fetcher {
    public ContentFetcher(ContentResolver resolver, Uri uri, int kind) {
    }
}
