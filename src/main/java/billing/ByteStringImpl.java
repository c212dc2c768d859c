/*
 * Byte sequence that keeps the caller's array as is, without copying it; equality checks length
 * first, then cached hashes when both are set, then every byte.
 */
package billing;

public class ByteStringImpl extends ByteSequence {

    public final byte[] bytes;

    public ByteStringImpl(final byte[] bytes) {
        // A hash of 0 means not yet computed, and equals skips the hash shortcut in that case.
        hash = 0;
        // getClass on a null reference throws NullPointerException, so a null array is rejected
        // here.
        bytes.getClass(); // null check
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ByteSequence)) {
            return false;
        }

        final ByteSequence other = (ByteSequence) o;
        if (size() != other.size()) {
            return false;
        }
        // Two empty sequences are equal whatever their implementation.
        if (size() == 0) {
            return true;
        }

        if (o instanceof ByteStringImpl) {
            final ByteStringImpl otherImpl = (ByteStringImpl) o;
            int thisHash = hash;
            int thatHash = otherImpl.hash;
            // Hashes are compared only when both are nonzero: cached values 5 and 7 return false
            // without scanning, while a 0 on either side falls through to the byte loop.
            if (thisHash != 0 && thatHash != 0 && thisHash != thatHash) {
                return false;
            }
            final int length = size();
            if (length > otherImpl.size()) {
                throw new IllegalArgumentException("Length too large: " + length + size());
            }
            if (length > otherImpl.size()) {
                throw new IllegalArgumentException(
                        "Ran off end of other: 0, " + length + ", " + otherImpl.size());
            }
            otherImpl.markImmutable();
            for (int i = 0; i < length; i++) {
                if (bytes[i] != otherImpl.bytes[i]) {
                    return false;
                }
            }
            return true;
        } else {
            // For other ByteSequence kinds the comparison is handed to that type's equals, with
            // this as the argument.
            return other.equals(this);
        }
    }

    public void markImmutable() {
        // nothing to do
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public byte byteAt(final int index) {
        return bytes[index];
    }

    @Override
    public byte unsafeByteAt(final int index) {
        // There is no check beyond the array's own, so an out-of-range index throws
        // ArrayIndexOutOfBoundsException, just as byteAt does.
        return bytes[index];
    }
}
