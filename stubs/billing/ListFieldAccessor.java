// Stand-in for protobuf-lite's ListFieldSchema base (not served here).
package billing;

public abstract class ListFieldAccessor {
    public abstract void makeListImmutable(Object message, long offset);

    public abstract void mergeList(long offset, Object message, Object otherMessage);
}
