/*
 * Holds unrecognised protocol buffer fields as parallel arrays of encoded tags and values, and can
 * write them back out and compute their encoded size. Each tag keeps the wire type in its low
 * three bits and the field number above them. The wire type decides the value's class: Long for
 * varint and fixed64, ByteSequence for length-delimited, a nested UnknownFieldSet for groups, and
 * Integer for fixed32. storeField appends entries only while mutable is true, and writeTo and
 * getSerializedSize walk the first count entries in storage order.
 */
package billing;

import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * Shared empty set, created immutable so that storeField on it throws.
     */
    public static final UnknownFieldSet DEFAULT_INSTANCE = new UnknownFieldSet(0, new int[0], new Object[0], false);

    /** Number of entries stored in the tag and value arrays. */
    public int count;
    public int[] tags;
    public Object[] values;
    public boolean mutable;
    /**
     * Cached result of getSerializedSize; -1 means it has not been computed yet.
     */
    public int memoizedSize;

    public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.memoizedSize = -1;
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static UnknownFieldSet newInstance() {
        // Mutable sets start with room for 8 entries.
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    public final void ensureCapacity(int minCapacity) {
        if (minCapacity > this.tags.length) {
            // Growth is based on count, not on array length: count 8 with minCapacity 9 grows the
            // arrays to 12, and the result is at least minCapacity and never below 8.
            int newCount = count / 2 + count;
            if (newCount < minCapacity) {
                newCount = minCapacity;
            }
            if (newCount < 8) {
                newCount = 8;
            }
            this.tags = Arrays.copyOf(this.tags, newCount);
            this.values = Arrays.copyOf(this.values, newCount);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet other = (UnknownFieldSet) o;
        // Only the first count slots matter, so spare capacity is ignored and sets with different
        // array lengths can still be equal.
        if (this.count != other.count) {
            return false;
        }
        int[] items = this.tags;
        int[] otherItems = other.tags;
        int i = 0;
        while (i < this.count) {
            if (items[i] == otherItems[i]) {
                i++;
            } else {
                return false;
            }
        }
        Object[] valueItems = this.values;
        Object[] otherValueItems = other.values;
        int index = 0;
        while (index < this.count) {
            // Order matters: the same fields stored in a different order make the sets unequal.
            if (valueItems[index].equals(otherValueItems[index])) {
                index++;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines count, tags and then values, the same fields equals compares, so equal sets
        // hash alike; slots past count are left out.
        int countPart = this.count + 527;
        int[] items = this.tags;
        int index = 0;
        int tagsHash = 17;
        for (int j = 0; j < this.count; j++) {
            tagsHash = (tagsHash * 31) + items[j];
        }
        int result = ((countPart * 31) + tagsHash) * 31;
        Object[] valueItems = this.values;
        int valuesHash = 17;
        while (index < this.count) {
            valuesHash = (valuesHash * 31) + valueItems[index].hashCode();
            index++;
        }
        return result + valuesHash;
    }

    private void writeField(int tag, Object value, CodedOutputWriter writer) {
        // The low three bits are the wire type and the rest is the field number; tag 10 gives wire
        // type 2 and field 1.
        int type = tag & 7;
        int fieldNumber = tag >>> 3;
        if (type == 0) {
            writer.writeUInt64(fieldNumber, ((Long) value).longValue());
        } else if (type == 1) {
            writer.writeFixed64(fieldNumber, ((Long) value).longValue());
        } else if (type == 2) {
            writer.writeBytes(fieldNumber, ((ByteSequence) value));
        } else if (type != 3) {
            if (type == 5) {
                writer.writeFixed32(fieldNumber, ((Integer) value).intValue());
            } else {
                // Wire types 4, 6 and 7 have no value form here and are rejected.
                throw new RuntimeException(new ProtocolException("Protocol message tag had invalid wire type."));
            }
        } else {
            // groups are framed by start (3) and end (4) tags
            writer.writer.writeTag(fieldNumber, 3);
            ((UnknownFieldSet) value).writeTo(writer);
            writer.writer.writeTag(fieldNumber, 4);
        }
    }

    public final void writeTo(CodedOutputWriter writer) {
        if (this.count != 0) {
            for (int i = 0; i < this.count; i++) {
                // Entries are written in the order they were stored.
                writeField(this.tags[i], this.values[i], writer);
            }
        }
    }

    public final int getSerializedSize() {
        int size = 0;
        int memoized = this.memoizedSize;
        // After the first computation the size is served from the cache.
        if (memoized != -1) {
            return memoized;
        }
        for (int index = 0; index < this.count; index++) {
            int tag = this.tags[index];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType == 0) {
                // Each entry costs its tag varint plus its payload; fieldNumber << 3 has the same
                // varint length as the real tag, because the wire type only fills the low three
                // bits.
                size += CodedOutput.computeUInt64SizeNoTag(((Long) this.values[index]).longValue())
                        + CodedOutput.computeUInt32SizeNoTag(fieldNumber << 3);
            } else if (wireType == 1) {
                ((Long) this.values[index]).longValue();
                // A fixed64 payload is always 8 bytes, so the value does not affect the size.
                size += CodedOutput.computeUInt32SizeNoTag(fieldNumber << 3) + 8;
            } else if (wireType == 2) {
                ByteSequence bytes = (ByteSequence) this.values[index];
                int tagSize = CodedOutput.computeUInt32SizeNoTag(fieldNumber << 3);
                int length = bytes.size();
                // Length-delimited entries cost the tag, a length varint and the bytes; field 1
                // with 3 bytes gives 1 + 1 + 3 = 5.
                size += CodedOutput.computeUInt32SizeNoTag(length) + length + tagSize;
            } else if (wireType == 3) {
                int nestedSize = CodedOutput.computeUInt32SizeNoTag(fieldNumber << 3);
                // Groups count the tag twice, once for the start marker and once for the end
                // marker, plus the nested set's own size.
                size += nestedSize + nestedSize + ((UnknownFieldSet) this.values[index]).getSerializedSize();
            } else if (wireType == 5) {
                ((Integer) this.values[index]).intValue();
                // A fixed32 payload is always 4 bytes.
                size += CodedOutput.computeUInt32SizeNoTag(fieldNumber << 3) + 4;
            } else {
                throw new IllegalStateException(new ProtocolException("Protocol message tag had invalid wire type."));
            }
        }
        this.memoizedSize = size;
        return size;
    }

    public final void storeField(int tag, Object value) {
        // Immutable sets, such as DEFAULT_INSTANCE, throw UnsupportedOperationException instead of
        // appending.
        if (this.mutable) {
            // Grows the arrays if needed before the new entry is written at index count.
            ensureCapacity(this.count + 1);
            int[] tagArray = this.tags;
            int index = this.count;
            tagArray[index] = tag;
            this.values[index] = value;
            this.count = index + 1;
            return;
        }
        throw new UnsupportedOperationException();
    }
}
