// Stand-in for Guava's RegularImmutableList (not served here): a list over the first size slots of an array.
package billing;

import checks.Preconditions;

public final class ImmutableArrayList extends ImmutableList {
    public static final ImmutableArrayList EMPTY = new ImmutableArrayList(0, EMPTY_ARRAY);

    public final int size;
    public final Object[] array;

    public ImmutableArrayList(int size, Object[] array) {
        this.size = size;
        this.array = array;
    }

    @Override
    public Object get(int index) {
        Preconditions.checkIndex(index, size);
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object[] getInternalArray() {
        return array;
    }

    @Override
    public int getInternalOffset() {
        return 0;
    }

    @Override
    public int getInternalLength() {
        return size;
    }
}
