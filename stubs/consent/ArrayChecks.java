// Stand-in for a provider of the consent library's dependency graph.
package consent;

public final class ArrayChecks implements ValueProvider {
    public static final ArrayChecks INSTANCE = new ArrayChecks();
}
