// Stand-in for protobuf-lite's PrimitiveNonBoxingCollection marker (not served here).
package billing;

public interface ManagedList {
}
