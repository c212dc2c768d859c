// Stand-in for the consent library's dependency provider (javax.inject.Provider-like).
package consent;

public interface ValueProvider {
}
