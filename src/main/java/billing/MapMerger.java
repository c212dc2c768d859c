package billing;

/** Helper class for merging map fields. */
public final class MapMerger {
  public static final LiteMapField mergeMaps(
		  final Object ignoreMe,
		  final Object _other) {
    final LiteMapField other = (LiteMapField) _other;
    if (!other.isEmpty()) {
      final LiteMapField mutable = !((LiteMapField) ignoreMe).isMutable
		  ? ((LiteMapField) ignoreMe).mutableCopy()
          : ((LiteMapField) ignoreMe);
      mutable.ensureMutable();
      if (!other.isEmpty()) mutable.putAll(other);
      return mutable;
    }
    return (LiteMapField) ignoreMe;
  }
}
