// Stand-in for protobuf-lite's Internal.ProtobufList (not served here).
package billing;

public interface ImmutabilityAware {
    Object mutableCopyWithCapacity(int capacity);
}
