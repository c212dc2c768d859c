// Stand-in for Glide's LocalUriFetcher: holds what to open.
package fetch;

import android.content.ContentResolver;
import android.net.Uri;

public class ContentFetcher implements Fetcher {
    public final ContentResolver resolver;
    public final Uri uri;
    public final int kind;

    public ContentFetcher(ContentResolver resolver, Uri uri, int kind) {
        this.resolver = resolver;
        this.uri = uri;
        this.kind = kind;
    }
}
