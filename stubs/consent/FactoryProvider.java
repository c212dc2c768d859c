// Stand-in for a provider of the consent library's dependency graph.
package consent;

public final class FactoryProvider implements ValueProvider {
    public FactoryProvider(int kind, Object target) {
    }
}
