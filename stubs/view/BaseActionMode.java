// Stand-in for AppCompat's support ActionMode; here it already is a framework ActionMode.
package view;

public abstract class BaseActionMode extends ActionModeAdapter {
}
