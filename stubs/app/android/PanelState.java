// Stand-in for AppCompat's AppCompatDelegateImpl.PanelFeatureState.
package app.android;

import menu.PanelMenu;

public class PanelState {
    public boolean isHandled;
    public boolean isPrepared;
    public boolean isOpen;
    public PanelMenu menu;
}
