// Stand-in for AppCompat's MenuBuilder.Callback.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuState menu, MenuItem item);

    void onCallbackAttached(MenuState menu);
}
