// Stand-in for the knob's popup-menu listener (only its knob is read).
package knobmenu;

public class KnobMenuListener {
    public Object knob;
}
