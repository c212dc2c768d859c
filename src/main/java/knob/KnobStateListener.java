package knob;

import font.FontStyleReader;
import fontres.FontFileEntry;

/**
 * One class serving several roles; kind picks the role and target holds that role's object. Kind 7
 * reads the style of a font file entry.
 */
public class KnobStateListener implements FontStyleReader {
    public final int kind;
    public final Object target;

    public KnobStateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public int getWeight(Object font) {
        return ((FontFileEntry) font).weight;
    }

    @Override
    public boolean isItalic(Object font) {
        return ((FontFileEntry) font).italic;
    }
}
