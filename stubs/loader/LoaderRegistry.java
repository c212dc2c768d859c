// Stand-in for Glide's MultiModelLoaderFactory (only named here).
package loader;

public class LoaderRegistry {
}
