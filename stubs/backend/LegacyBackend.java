// Stand-in for a library's backend for SDKs below 34.
package backend;

public class LegacyBackend implements BackendInterface {
}
