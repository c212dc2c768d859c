// Stand-in for a provider of the consent library's dependency graph.
package consent;

public final class VolumeObserverHolder implements ValueProvider {
    public VolumeObserverHolder(ValueProvider context, ValueProvider updater, ValueProvider linked) {
    }
}
