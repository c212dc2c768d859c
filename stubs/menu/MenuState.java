// Stand-in for AppCompat's MenuBuilder (only named here).
package menu;

public class MenuState {
}
