// Stand-in for the consent library's provider caching (Dagger DoubleCheck-like).
package consent;

public final class CachedProviders {
    public static ValueProvider of(ValueProvider provider) {
        return provider;
    }
}
