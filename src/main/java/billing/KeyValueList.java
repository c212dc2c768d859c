package billing;

import checks.Preconditions;

import java.util.Objects;

public final class KeyValueList extends ImmutableList {

	public final transient Object[] elements;

	public final transient int offset;
	public final transient int length;

	public KeyValueList(int offset, int length, Object[] elements) {
		this.elements = elements;
		this.offset = offset;
		this.length = length;
	}

	@Override
	public final Object get(int index) {
		Preconditions.checkIndex(index, length);
		// entries are stored in pairs, so this list reads every second slot starting at offset
		return Objects.requireNonNull(elements[index * 2 + offset]);
	}

	@Override
	public final int size() {
		return length;
	}

	@Override
	public final boolean isPartial() {
		return true;
	}
}
