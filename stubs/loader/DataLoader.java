// Stand-in for Glide's ModelLoader (only named here).
package loader;

public interface DataLoader {
}
