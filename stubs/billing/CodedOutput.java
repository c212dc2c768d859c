// Stand-in for protobuf-lite's CodedOutputStream (not served here): varint sizes.
package billing;

public abstract class CodedOutput {
    public abstract void writeTag(int fieldNumber, int wireType);

    public static int computeUInt32SizeNoTag(int value) {
        return computeUInt64SizeNoTag(value & 0xFFFFFFFFL);
    }

    public static int computeUInt64SizeNoTag(long value) {
        int size = 1;
        while ((value >>>= 7) != 0) {
            size++;
        }
        return size;
    }
}
