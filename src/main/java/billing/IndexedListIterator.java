package billing;

/** A list iterator over an {@link ImmutableList} that reads elements by index. */
public final class IndexedListIterator extends IndexedIterator {
  public final ImmutableList source;

  public IndexedListIterator(ImmutableList source, int position) {
    super(source.size(), position);
    this.source = source;
  }

  @Override
  public final Object elementAt(int position) {
    return source.get(position);
  }
}
