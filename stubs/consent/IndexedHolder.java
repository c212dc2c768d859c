// Stand-in for a provider of the consent library's dependency graph (indexed switching provider).
package consent;

public final class IndexedHolder implements ValueProvider {
    public IndexedHolder(int index, Object component) {
    }
}
