// Stand-in for a popup menu's holder of its item listener.
package ads;

public class MenuListenerHolder {
    public Object listener;
}
