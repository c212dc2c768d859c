// Stand-in for a provider of the consent library's dependency graph.
package consent;

public final class ObserverProvider implements ValueProvider {
    public ObserverProvider(ValueProvider context, ValueProvider updater, ValueProvider linked) {
    }
}
