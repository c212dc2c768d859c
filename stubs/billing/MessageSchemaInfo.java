// Stand-in for protobuf-lite's MessageInfo (not served here).
package billing;

public interface MessageSchemaInfo {
}
