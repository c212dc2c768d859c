/*
 * Freezes and merges repeated-field lists stored inside message objects, reading and writing each
 * field by offset through FieldAccess. The action depends on the list's runtime kind: ProtoList
 * and plain lists are wrapped in an unmodifiable view or copied into an ArrayList, ConstantList
 * contents move into a LazyArrayList, and lists that are both ManagedList and ImmutabilityAware
 * are frozen by their mutable flag or copied with mutableCopyWithCapacity.
 */
package billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldSchema extends ListFieldAccessor {

  /** The class for unmodifiable list. */
  public static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(
          Collections.emptyList()).getClass();

  @SuppressWarnings("unchecked")
  @Override
  public final void makeListImmutable(final Object message, final long offset) {
    List<?> list = (List<?>) FieldAccess.getObject(message, offset);
    if (list instanceof ProtoList) {
      list = Collections.unmodifiableList(list);
    } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
      // A list that is already wrapped stays as it is, so no second wrapper is added.
      return;
    } else if (list instanceof ManagedList && list instanceof ImmutabilityAware) {
      final AbstractProtoList immutable = (AbstractProtoList) list;
      // Lists with their own mutability flag are frozen in place by clearing it, so the field
      // keeps the same object.
      if (immutable.mutable) {
        immutable.mutable = false;
      }
      return;
    }
    else {
      list = Collections.unmodifiableList(list);
    }
    FieldAccess.putObject(offset, message, list);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void mergeList(
      final long offset, final Object message, final Object otherMessage) {
    List<?> other = (List<?>) FieldAccess.getObject(otherMessage, offset);
    final int size = other.size();

    List<Object> current = (List<Object>) FieldAccess.getObject(message, offset);
    // An empty target field gets a fresh list sized for the incoming elements, so nothing is
    // appended to the old, possibly frozen, list.
    if (current.isEmpty()) {
      if (current instanceof ProtoList) {
        current = new LazyArrayList(size);
      } else if (current instanceof ManagedList &&
              current instanceof ImmutabilityAware) {
        current = (List<Object>)
          ((ImmutabilityAware) current).mutableCopyWithCapacity(size);
      } else {
        current = new ArrayList<>(size);
      }
      FieldAccess.putObject(offset, message, current);
    } else {
      AbstractList<Object> result;
      // Wrapped lists are copied into an ArrayList sized for both lists; 3 current plus 2 incoming
      // gives capacity 5.
      if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(current.getClass())) {
        result = new ArrayList<>(current.size() + size);
        result.addAll(current);
        current = result;
        FieldAccess.putObject(offset, message, current);
      } else if (current instanceof ConstantList) {
        final LazyArrayList lazyList = new LazyArrayList(current.size() + size);
        result = lazyList;
        lazyList.addAll(lazyList.backingList.size(), (ConstantList) current);
        current = result;
        FieldAccess.putObject(offset, message, current);
      } else if (current instanceof ManagedList &&
              current instanceof ImmutabilityAware) {
        ImmutabilityAware immutableList = (ImmutabilityAware) current;
        // Managed lists are copied only when frozen; a mutable one is appended to in place.
        if (!((AbstractProtoList) immutableList).mutable) {
          current = (List<Object>)
            immutableList.mutableCopyWithCapacity(current.size() + size);
          FieldAccess.putObject(offset, message, current);
        }
      }
    }

    //merge
    final int currentSize = current.size();
    final int otherSize = other.size();
    if (currentSize > 0 && otherSize > 0) {
      current.addAll(other);
    }
    // When the target list is empty, the field is set to other's list object.
    final List<?> mergeResult = currentSize > 0 ? current : other;
    FieldAccess.putObject(offset, message, mergeResult);
  }

}
