// Stand-in for a provider of the consent library's dependency graph.
package consent;

public final class InfoUpdater implements ValueProvider {
    public InfoUpdater(ValueProvider application, ValueProvider defaults, ValueProvider context, ValueProvider linked,
            ValueProvider binding, ValueProvider loader, ValueProvider factory) {
    }
}
