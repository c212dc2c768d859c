/*
 * Merges the other map into the first. If the other map is empty, the first map is returned
 * unchanged. Otherwise the result is mutable and holds all of the other map's entries.
 */
package billing;

/** Helper class for merging map fields. */
public final class MapMerger {
  public static final LiteMapField mergeMaps(
		  final Object mapField,
		  final Object otherField) {
    final LiteMapField other = (LiteMapField) otherField;
    if (!other.isEmpty()) {
      // An immutable map is never edited in place; its mutable copy receives the entries instead.
      final LiteMapField mutable = !((LiteMapField) mapField).isMutable
		  ? ((LiteMapField) mapField).mutableCopy()
          : ((LiteMapField) mapField);
      mutable.ensureMutable();
      if (!other.isEmpty()) mutable.putAll(other);
      return mutable;
    }
    return (LiteMapField) mapField;
  }
}
