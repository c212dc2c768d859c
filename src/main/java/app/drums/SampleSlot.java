/*
 * One sequence step: the drum, which of its sounds to use (0 is the primary file), and the delay
 * before the next step.
 */
package app.drums;

public final class SampleSlot {
    public int drumId;
    public int soundIndex;
    public long playNextAfterMs;

    @Override
    public String toString() {
        return "SampleSlot [drumId=" + drumId + ", soundIndex=" + soundIndex + ", playNextAfterMs=" + playNextAfterMs + "]";
    }

}
