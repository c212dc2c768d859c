// Stand-in for Guava's AbstractIndexedListIterator (not served here): a cursor over indexes 0..size.
package billing;

import java.util.NoSuchElementException;

public abstract class IndexedIterator extends UnmodifiableListIterator {
    private final int size;
    private int position;

    /**
     * No range check on position here, unlike Guava, which throws IndexOutOfBoundsException when
     * position is negative or above size.
     */
    public IndexedIterator(int size, int position) {
        this.size = size;
        this.position = position;
    }

    public abstract Object elementAt(int index);

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return elementAt(position++);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return elementAt(--position);
    }

    @Override
    public final int previousIndex() {
        return position - 1;
    }
}
