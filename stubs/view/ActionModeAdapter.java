// Stand-in for AppCompat's SupportActionModeWrapper: a support action mode seen as a framework one.
package view;

import android.view.ActionMode;

public abstract class ActionModeAdapter extends ActionMode {
}
