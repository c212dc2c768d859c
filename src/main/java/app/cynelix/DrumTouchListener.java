/*
 * Callback that receives the x and y coordinates of a touch on the drum stage.
 */
package app.cynelix;

public interface DrumTouchListener {
    void onDrumTouch(int x, int y);
}
