// Stand-in for AppCompat's WindowCallbackWrapper: forwards the calls made here to the wrapped callback.
package androidx.appcompat.view;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import java.util.List;

/**
 * Does not implement Window.Callback, unlike AppCompat's WindowCallbackWrapper, so it cannot be
 * set as a window's callback, and only the calls below reach the wrapped one.
 */
public class WindowCallbackWrapper {
    public final Window.Callback wrapped;

    public WindowCallbackWrapper(Window.Callback wrapped) {
        this.wrapped = wrapped;
    }

    public boolean dispatchKeyEvent(KeyEvent event) { return wrapped.dispatchKeyEvent(event); }

    public boolean dispatchKeyShortcutEvent(KeyEvent event) { return wrapped.dispatchKeyShortcutEvent(event); }

    public boolean onCreatePanelMenu(int featureId, Menu menu) { return wrapped.onCreatePanelMenu(featureId, menu); }

    public boolean onPreparePanel(int featureId, View view, Menu menu) { return wrapped.onPreparePanel(featureId, view, menu); }

    public boolean onMenuOpened(int featureId, Menu menu) { return wrapped.onMenuOpened(featureId, menu); }

    public void onContentChanged() { wrapped.onContentChanged(); }

    public void onPanelClosed(int featureId, Menu menu) { wrapped.onPanelClosed(featureId, menu); }

    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) { return wrapped.onWindowStartingActionMode(callback); }

    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) { return wrapped.onWindowStartingActionMode(callback, type); }

    public void onProvideKeyboardShortcuts(List data, Menu menu, int deviceId) { wrapped.onProvideKeyboardShortcuts(data, menu, deviceId); }
}
