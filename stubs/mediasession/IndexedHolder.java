// Stand-in for a provider of the consent library's dependency graph (indexed switching provider).
package mediasession;

public final class IndexedHolder implements consent.ValueProvider {
    public IndexedHolder(int index, Object component) {
    }
}
