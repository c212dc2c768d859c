/*
 * Wraps a window's Window.Callback so that a WindowDelegate takes part in key, menu, panel and
 * action-mode events around the wrapped callback. Ordinary key events reach the delegate before
 * the wrapped callback. Shortcut keys go the other way: the wrapped callback first, then the
 * delegate's action bar, then its panels. Panel and menu callbacks forward to the wrapped callback
 * and then update the delegate's action bar or panel state. Action modes of type 0 are started
 * through the delegate as support modes and wrapped back into framework ActionMode objects, as are
 * all action modes below API 23.
 */
package app.android;

import android.content.Context;
import android.os.Build;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.SupportActionModeWrapper;
import androidx.appcompat.view.WindowCallbackWrapper;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;
import java.util.List;

public final class ActionModeWindowCallback extends WindowCallbackWrapper {
    /**
     * Every override below reads the context, action bar and panel states through this delegate.
     */
    public final WindowDelegate delegate;

    public ActionModeWindowCallback(WindowDelegate delegate, Window.Callback wrapped) {
        super(wrapped);
        this.delegate = delegate;
    }

    /**
     * Each call builds a fresh CallbackWrapper with an empty mode list and menu map, so no state
     * carries over between action modes. Returns null when the delegate starts no mode; otherwise
     * it returns the support mode wrapped as a framework ActionMode.
     */
    public final SupportActionModeWrapper createSupportActionMode(ActionMode.Callback callback) {
        WindowDelegate windowDelegate = this.delegate;
        Context context = windowDelegate.context;
        SupportActionModeWrapper.CallbackWrapper config = new SupportActionModeWrapper.CallbackWrapper();
        config.context = context;
        config.callback = callback;
        config.actionModes = new ArrayList<>();
        config.menuMap = new SimpleArrayMap();
        androidx.appcompat.view.ActionMode actionModeBase = windowDelegate.startSupportActionMode(config);
        if (actionModeBase != null) {
            return config.wrap(actionModeBase);
        }
        return null;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // The delegate sees the key first, and the wrapped callback only gets keys the delegate
        // did not consume.
        if (this.delegate.handleKeyEvent(event)) {
            return true;
        }
        if (wrapped.dispatchKeyEvent(event)) { return true; }
        return false;
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        // Shortcuts are tried in a fixed order: the wrapped callback, then the action bar, then
        // the prepared panel or, failing that, the options panel.
        boolean handled = wrapped.dispatchKeyShortcutEvent(event);
        if (handled) { return true; }
        WindowDelegate windowDelegate = this.delegate;
        int keyCode = event.getKeyCode();
        // initActionBar runs before the field is read, so the action bar exists at this point
        // whenever the delegate can create one.
        windowDelegate.initActionBar();
        ActionBar actionBar = windowDelegate.actionBar;
        if (actionBar != null && actionBar.onKeyShortcut(keyCode, event)) { return true; }
        PanelState panel = windowDelegate.preparedPanel;
        if (panel != null && windowDelegate.performPanelShortcut(panel, event.getKeyCode(), event)) {
            // preparedPanel is read again after the shortcut runs, and the panel is marked handled
            // only if it is still set.
            PanelState openPanel = windowDelegate.preparedPanel;
            if (openPanel != null) {
                openPanel.isHandled = true;
            }
            return true;
        } else {
            // The options panel is tried only when no panel is prepared. A prepared panel that
            // misses the shortcut ends the method with false.
            if (windowDelegate.preparedPanel == null) {
                PanelState optionsPanel = windowDelegate.getPanelState(Window.FEATURE_OPTIONS_PANEL);
                windowDelegate.preparePanel(optionsPanel, event);
                boolean optionsHandled = windowDelegate.performPanelShortcut(optionsPanel, event.getKeyCode(), event);
                // The panel was prepared just for this lookup, so its prepared flag is cleared
                // whether or not the shortcut matched.
                optionsPanel.isPrepared = false;
                if (optionsHandled) { return true; }
            }
        }
        return false;
    }

    /**
     * Left empty, so content changes are not passed on to the wrapped callback.
     */
    @Override
    public final void onContentChanged() {
    }

    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        // For feature 0, only a MenuBuilder reaches the wrapped callback, and any other menu is
        // refused.
        if (featureId != 0 || (menu instanceof MenuBuilder)) { return wrapped.onCreatePanelMenu(featureId, menu); }
        return false;
    }

    @Override
    public final boolean onMenuOpened(int featureId, Menu menu) {
        // The wrapped callback is told first, but its result is ignored and true is returned for
        // every feature.
        super.onMenuOpened(featureId, menu);
        WindowDelegate windowDelegate = this.delegate;
        if (featureId == 108) {
            windowDelegate.initActionBar();
            ActionBar actionBar = windowDelegate.actionBar;
            if (actionBar != null) { actionBar.dispatchMenuVisibilityChanged(true); }
            return true;
        }
        windowDelegate.getClass();
        return true;
    }

    @Override
    public final void onPanelClosed(int featureId, Menu menu) {
        super.onPanelClosed(featureId, menu);
        WindowDelegate windowDelegate = this.delegate;
        // Feature 108 reports the menu as hidden to the action bar, the opposite of onMenuOpened.
        // Feature 0 closes its panel only if it is still open.
        if (featureId == 108) {
            windowDelegate.initActionBar();
            ActionBar actionBar = windowDelegate.actionBar;
            if (actionBar != null) { actionBar.dispatchMenuVisibilityChanged(false); }
        } else if (featureId == 0) {
            PanelState panel = windowDelegate.getPanelState(featureId);
            if (panel.isOpen) { windowDelegate.closePanel(panel, false); }
        } else {
            windowDelegate.getClass();
        }
    }

    @Override
    public final boolean onPreparePanel(int featureId, View view, Menu menu) {
        MenuBuilder menuBuilder;
        if (menu instanceof MenuBuilder) { menuBuilder = (MenuBuilder) menu; } else { menuBuilder = null; }
        // Feature 0 without a MenuBuilder is never prepared.
        if (featureId == 0 && menuBuilder == null) { return false; }
        // The preparing flag is set only while the wrapped callback runs and is cleared right
        // after.
        if (menuBuilder != null) { menuBuilder.preparing = true; }
        boolean handled = wrapped.onPreparePanel(featureId, view, menu);
        if (menuBuilder != null) { menuBuilder.preparing = false; }
        return handled;
    }

    @Override
    public final void onProvideKeyboardShortcuts(List list, Menu menu, int i) {
        // When the options panel has a menu, its shortcuts are listed in place of the shortcuts of
        // the menu passed in.
        MenuBuilder panelMenu = this.delegate.getPanelState(Window.FEATURE_OPTIONS_PANEL).menu;
        if (panelMenu != null) {
            super.onProvideKeyboardShortcuts(list, panelMenu, i);
        } else {
            super.onProvideKeyboardShortcuts(list, menu, i);
        }
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        // On API 23 and later this overload returns null. Below that, every request becomes a
        // support action mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return null;
        }
        this.delegate.getClass();
        return createSupportActionMode(callback);
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int i) {
        this.delegate.getClass();
        // Only type 0 becomes a support action mode, and any other type goes to the wrapped
        // callback unchanged.
        if (i != 0) {
            return wrapped.onWindowStartingActionMode(callback, i);
        }
        return createSupportActionMode(callback);
    }
}
