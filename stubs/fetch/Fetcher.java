// Stand-in for Glide's DataFetcher (only named here).
package fetch;

public interface Fetcher {
}
