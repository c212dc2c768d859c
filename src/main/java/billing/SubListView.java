/*
 * Window of length elements starting at offset in a parent ImmutableList. Reads shift their index
 * into the parent, and the view reports itself partial so that copyOf compacts it into its own
 * array.
 */
package billing;

import checks.Preconditions;

public final class SubListView extends ImmutableList {
    public final ImmutableList list;
    public final transient int offset;
    public final transient int length;

    public SubListView(final ImmutableList list,
            final int offset,
            final int length) {
        this.list = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(final int index) {
        // The index is checked against the window length rather than the parent's size.
        Preconditions.checkIndex(index, length);
        return list.get(index + offset);
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final ImmutableList subList(final int fromIndex,
            final int toIndex) {
        Preconditions.checkRange(fromIndex, toIndex, length);
        // Shifts the range into the parent and asks the parent directly, so views do not nest: a
        // view at offset 2 given subList(1, 3) becomes parent.subList(3, 5).
        return list.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final int getInternalOffset() {
        // Offsets add up down the chain of lists to locate the window in the shared internal
        // array.
        return list.getInternalOffset() + offset;
    }

    @Override
    public final int getInternalLength() {
        return list.getInternalOffset() + offset + length;
    }

    @Override
    public final Object[] getInternalArray() {
        return list.getInternalArray();
    }

    @Override
    public final int size() {
        return length;
    }
}
