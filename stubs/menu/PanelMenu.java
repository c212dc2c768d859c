// Stand-in for AppCompat's MenuBuilder as a panel menu.
package menu;

import android.view.Menu;

public abstract class PanelMenu implements Menu {
    public boolean preparing;
}
