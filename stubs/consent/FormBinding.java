// Stand-in for a provider of the consent library's dependency graph.
package consent;

public final class FormBinding implements ValueProvider {
    public FormBinding(ValueProvider application, ValueProvider context) {
    }
}
