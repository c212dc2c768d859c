// Stand-in for Guava's ImmutableCollection (not served here).
package billing;

import java.util.AbstractCollection;

public abstract class AbstractImmutableCollection extends AbstractCollection {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public abstract ImmutableList asImmutableList();

    public abstract int copyIntoArray(Object[] dst);

    /** Whether this is a view into a larger array. */
    public boolean isPartial() {
        return false;
    }

    public Object[] getInternalArray() {
        return null;
    }

    public int getInternalOffset() {
        throw new UnsupportedOperationException();
    }

    public int getInternalLength() {
        throw new UnsupportedOperationException();
    }
}
