/*
 * A mutable record whose public fields stay zero until set.
 */
package pad;

/**
 * One recorded hit: the drum's index, its sound id and the time in ms.
 */
public final class TouchEvent {
    public int padIndex;
    public int soundId;
    public long time;
}
