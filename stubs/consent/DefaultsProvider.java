// Stand-in for a provider of the consent library's dependency graph.
package consent;

public final class DefaultsProvider implements ValueProvider {
    public static final DefaultsProvider INSTANCE = new DefaultsProvider();
}
