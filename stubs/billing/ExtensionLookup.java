// Stand-in for protobuf-lite's ExtensionRegistryLite (not served here).
package billing;

public final class ExtensionLookup {
}
