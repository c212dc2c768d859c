// Stand-in for AppCompat's ActionBar.
package androidx.appcompat.app;

import android.view.KeyEvent;

public abstract class ActionBar {
    /**
     * Abstract here, unlike AppCompat's ActionBar, which returns false by default.
     */
    public abstract boolean onKeyShortcut(int keyCode, KeyEvent event);

    public abstract void dispatchMenuVisibilityChanged(boolean visible);
}
