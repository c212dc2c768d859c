// Stand-in for the consent library's instance provider (Dagger InstanceFactory-like).
package holders;

public final class InstanceHolder implements consent.ValueProvider {
    public InstanceHolder(int kind, Object instance) {
    }
}
