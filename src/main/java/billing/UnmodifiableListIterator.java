/*
 * Base for read-only list iterators. Every mutating method throws UnsupportedOperationException,
 * so subclasses only have to provide the navigation methods.
 */
package billing;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class UnmodifiableListIterator implements ListIterator, Iterator {
	@Override
	public final void add(Object element) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void set(Object element) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void remove() {
		throwUnsupportedOperation();
		throw null;
	}

	public final void throwUnsupportedOperation() {
		throw new UnsupportedOperationException();
	}
}
