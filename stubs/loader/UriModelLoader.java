// Stand-in for Glide's UriLoader: nothing loads through it here, so it keeps nothing.
package loader;

public class UriModelLoader implements DataLoader {
    public UriModelLoader(UriFetcherSource source) {
    }
}
