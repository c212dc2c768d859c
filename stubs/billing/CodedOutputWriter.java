// Stand-in for protobuf-lite's CodedOutputStreamWriter (not served here).
package billing;

public abstract class CodedOutputWriter {
    public CodedOutput writer;

    public abstract void writeUInt64(int fieldNumber, long value);

    public abstract void writeFixed64(int fieldNumber, long value);

    public abstract void writeBytes(int fieldNumber, ByteSequence value);

    public abstract void writeFixed32(int fieldNumber, int value);
}
