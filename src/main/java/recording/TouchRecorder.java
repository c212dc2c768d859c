/*
 * Keeps a public, growable list of TouchEvent values that callers append to and read back
 * directly.
 */
package recording;

import java.util.ArrayList;
import java.util.List;

import pad.TouchEvent;

/**
 * The hits recorded on the stage, in order.
 */
public final class TouchRecorder {
    public final List<TouchEvent> events = new ArrayList<>();
}
