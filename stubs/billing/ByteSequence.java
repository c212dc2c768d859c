// Stand-in for protobuf-lite's ByteString (not served here).
package billing;

public abstract class ByteSequence {
    protected int hash;

    public abstract int size();

    public abstract byte byteAt(int index);

    public abstract byte unsafeByteAt(int index);
}
