// Stand-in for protobuf-lite's LazyStringArrayList (not served here): a list over an ArrayList.
package billing;

import java.util.AbstractList;
import java.util.ArrayList;

public final class LazyArrayList extends AbstractList {
    public final ArrayList backingList;

    public LazyArrayList(int capacity) {
        backingList = new ArrayList(capacity);
    }

    @Override
    public Object get(int index) {
        return backingList.get(index);
    }

    @Override
    public int size() {
        return backingList.size();
    }

    @Override
    public void add(int index, Object element) {
        // No mutability check here, unlike protobuf's LazyStringArrayList, which throws once
        // immutable.
        backingList.add(index, element);
        modCount++;
    }
}
