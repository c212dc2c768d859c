// Stand-in for a provider of the consent library's dependency graph.
package consent;

public final class LinkedProvider implements ValueProvider {
    public LinkedProvider(ValueProvider source, int index) {
    }

    public LinkedProvider(ValueProvider source) {
    }
}
