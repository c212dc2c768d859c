/*
 * Read-only, random-access list base: subclasses supply get and size, and this class builds
 * lookup, equality, hashing, iteration and sublists on top of those two. Every mutator shown
 * throws UnsupportedOperationException. copyOf and of produce array-backed ImmutableArrayList
 * instances, and copyOf compacts partial views such as SubListView into a new array of just their
 * elements.
 */
package billing;

import checks.Preconditions;
import collect.ArrayChecks;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends AbstractImmutableCollection
    implements List, RandomAccess {

    /**
     * An AbstractImmutableCollection is reused through asImmutableList unless the result is
     * partial; any other collection is snapshotted with toArray, so later changes to the source
     * are not seen.
     */
    public static ImmutableList copyOf(final Collection elements) {
        if (elements instanceof AbstractImmutableCollection) {
            ImmutableList list = ((AbstractImmutableCollection) elements).asImmutableList();
            if (list.isPartial()) {
                // partial views are copied into a compact array
                final Object[] array = list.toArray(AbstractImmutableCollection.EMPTY_ARRAY);
                final int length = array.length;
                // An empty result maps to the shared EMPTY instance instead of a new zero-length
                // list.
                if (length == 0) {
                    list = ImmutableArrayList.EMPTY;
                } else {
                    list = new ImmutableArrayList(length, array);
                }
            }
            return list;
        }
        final Object[] array = elements.toArray();
        final int length = array.length;
        ArrayChecks.checkElements(length, array);
        return length == 0 ? ImmutableArrayList.EMPTY : new ImmutableArrayList(length, array);
    }

    /**
     * Wraps the single item in a fresh one-element array.
     */
    public static ImmutableArrayList of(final SingleItem singleItem) {
        final Object[] contents = {singleItem};
        ArrayChecks.checkElements(1, contents);
        return new ImmutableArrayList(1, contents);
    }

    /**
     * Returned by listIterator for every empty list, so no iterator is allocated in that case.
     */
    public static final IndexedListIterator EMPTY_ITERATOR = new IndexedListIterator(ImmutableArrayList.EMPTY, 0);

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final IndexedListIterator listIterator(final int index) {
        Preconditions.checkPosition(index, size());
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        } else {
            return new IndexedListIterator(this, index);
        }
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final boolean contains(Object target) {
        return indexOf(target) >= 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        if (object instanceof List) {
            List that = (List) object;

            final int size = size();

            if (size != that.size()) {
                return false;
            }

            // Random-access lists are compared by index; other lists are walked with iterators,
            // which avoids repeated linear get calls on, for example, linked lists.
            if (that instanceof RandomAccess) {
                for (int i = 0; i < size; ++i) {
                    if (!equals(this.get(i),that.get(i))) {
                        return false;
                    }
                }
                return true;
            } else {
                final ListIterator<Object> selfIter = listIterator();
                final Iterator<Object> thatIter = that.iterator();
                while(selfIter.hasNext() && thatIter.hasNext()) {
                    if (!equals(selfIter.next(), thatIter.next())) {
                      return false;
                    }
                }
                // Sizes already matched, but this also confirms that both iterators ended
                // together.
                return selfIter.hasNext() == thatIter.hasNext();
            }
        }
        return false;
    }

    private boolean equals(final Object a, final Object b) {
        // Null-tolerant element comparison: two nulls match, and null never equals a non-null
        // value.
        return (a == b) || (a != null && a.equals(b));
    }

    @Override
    public final int hashCode() {
        // Uses the List.hashCode formula so that equal lists hash alike; elements with hashes 2
        // and 3 give 31*(31*1+2)+3 = 1026.
        int hashCode = 1;
        final int n = size();
        for (int i = 0; i < n; ++i) {
            hashCode = 31 * hashCode + this.get(i).hashCode();
        }
        return hashCode;
    }

    @Override
    public final int indexOf(final Object object) {
        // null is never found, so contains(null) always returns false.
        if (object == null) {
            return -1;
        }
        final int n = size();
        for (int i = 0; i < n; ++i) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(final Object object) {
        if (object == null) {
            return -1;
        }
        // Scans from the end so that the highest matching index is returned.
        for (int i = size() - 1; i >= 0; --i) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object set(final int index,
            final Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(final int index,
            final Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(final int index,
            final Collection newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(final int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ImmutableList subList(
            final int fromIndex,
            final int toIndex) {
        Preconditions.checkRange(fromIndex, toIndex, size());
        final int length = toIndex - fromIndex;
        // The full range returns this list itself and an empty range returns the shared EMPTY;
        // only a non-empty proper subrange allocates a view, which reads through to this list's
        // elements.
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return ImmutableArrayList.EMPTY;
        }
        return new SubListView(this, fromIndex, length);
    }

    @Override
    public final ImmutableList asImmutableList() {
        return this;
    }

    @Override
    public int copyIntoArray(Object[] dst) {
        final int size = size();
        for (int i = 0; i < size; ++i) {
            dst[i] = get(i);
        }
        return size;
    }
}
