// Stand-in for a protobuf-lite constant read before a wire-type error (not served here).
package billing;

public final class ProtocolConstants {
    public static int VALUE;
}
