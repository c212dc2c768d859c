// Stand-in for protobuf-lite's AbstractProtobufList (not served here).
package billing;

public abstract class AbstractProtoList {
    public boolean mutable;
}
