// Stand-in for AppCompat's AppCompatDelegateImpl.PanelFeatureState.
package app.android;

import androidx.appcompat.view.menu.MenuBuilder;

public class PanelState {
    public boolean isHandled;
    public boolean isPrepared;
    public boolean isOpen;
    public MenuBuilder menu;
}
