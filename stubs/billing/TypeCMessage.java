// Stand-in for a protobuf-lite message type used by billing/ (not served here).
package billing;

public final class TypeCMessage {
}
