// Stand-in for protobuf-lite's RawMessageInfo (not served here); the encoded field info is not read here.
package billing;

public final class EncodedMessageInfo implements MessageSchemaInfo {
    public EncodedMessageInfo(LiteMessage defaultInstance, String info, Object[] objects) {
    }
}
