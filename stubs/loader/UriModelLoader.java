// Stand-in for Glide's UriLoader: loads content URIs through its fetcher source.
package loader;

public class UriModelLoader implements DataLoader {
    public final UriFetcherSource source;

    public UriModelLoader(UriFetcherSource source) {
        this.source = source;
    }
}
