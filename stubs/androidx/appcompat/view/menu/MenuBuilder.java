// Stand-in for AppCompat's MenuBuilder as a panel menu, and its Callback.
package androidx.appcompat.view.menu;

import android.view.Menu;
import android.view.MenuItem;

/**
 * Abstract here; AppCompat's MenuBuilder is a concrete menu.
 */
public abstract class MenuBuilder implements Menu {
    public boolean preparing;

    public interface Callback {
        boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

        void onMenuModeChange(MenuBuilder menu);
    }
}
