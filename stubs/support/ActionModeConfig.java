// Stand-in for AppCompat's SupportActionModeWrapper.CallbackWrapper: keeps the modes it hands out.
package support;

import android.content.Context;
import android.view.ActionMode;

import collection.LookupMap;
import view.ActionModeAdapter;
import view.BaseActionMode;

import java.util.List;

public class ActionModeConfig {
    public Context context;
    public ActionMode.Callback callback;
    public List<Object> actionModes;
    public LookupMap menuMap;

    public ActionModeAdapter wrap(BaseActionMode mode) {
        actionModes.add(mode);
        return mode;
    }
}
