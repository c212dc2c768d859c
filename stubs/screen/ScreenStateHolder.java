// Stand-in for a library holder of the screen's user-present state.
package screen;

public class ScreenStateHolder {
    public boolean userPresent;
}
