// Stand-in for the consent library's instance provider (Dagger InstanceFactory-like).
package consent;

public final class InstanceHolder implements ValueProvider {
    public InstanceHolder(int kind, Object instance) {
    }
}
