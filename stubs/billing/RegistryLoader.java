// Stand-in for protobuf-lite's GeneratedExtensionRegistryLoader (not served here); only its name is logged.
package billing;

public final class RegistryLoader {
}
