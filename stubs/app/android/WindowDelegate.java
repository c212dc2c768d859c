// Stand-in for AppCompat's AppCompatDelegateImpl (what its window callback calls).
package app.android;

import android.content.Context;
import android.view.KeyEvent;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportActionModeWrapper;

public abstract class WindowDelegate {
    public Context context;
    public ActionBar actionBar;
    public PanelState preparedPanel;

    public abstract ActionMode startSupportActionMode(SupportActionModeWrapper.CallbackWrapper callback);

    public abstract boolean handleKeyEvent(KeyEvent event);

    public abstract void initActionBar();

    public abstract boolean performPanelShortcut(PanelState panel, int keyCode, KeyEvent event);

    public abstract PanelState getPanelState(int featureId);

    public abstract boolean preparePanel(PanelState panel, KeyEvent event);

    public abstract void closePanel(PanelState panel, boolean doCallback);
}
