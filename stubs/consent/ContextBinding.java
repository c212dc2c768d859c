// Stand-in for a provider of the consent library's dependency graph.
package consent;

public final class ContextBinding implements ValueProvider {
    public ContextBinding(ValueProvider application, ValueProvider context) {
    }
}
