// Stand-in for protobuf-lite's ExtensionRegistryLite (not served here).
package com.google.protobuf;

public final class ExtensionRegistryLite {
}
