// Stand-in for a provider of the consent library's dependency graph.
package consent;

public final class FormLoader implements ValueProvider {
    public FormLoader(ValueProvider factory, ValueProvider binding, ValueProvider context) {
    }
}
