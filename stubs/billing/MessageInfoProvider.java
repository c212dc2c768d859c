// Stand-in for protobuf-lite's MessageInfoFactory interface (not served here).
package billing;

public interface MessageInfoProvider {
    boolean isSupported(Class messageType);

    MessageSchemaInfo messageInfoFor(Class messageType);
}
