// Stand-in for AppCompat's SupportActionModeWrapper: a support action mode seen as a framework one;
// its CallbackWrapper keeps the modes it hands out.
package androidx.appcompat.view;

import android.content.Context;
import android.view.ActionMode;

import androidx.collection.SimpleArrayMap;

import java.util.List;

public abstract class SupportActionModeWrapper extends ActionMode {
    public static class CallbackWrapper {
        public Context context;
        public ActionMode.Callback callback;
        public List<Object> actionModes;
        public SimpleArrayMap menuMap;

        /**
         * Adds the mode on every call, even again; AppCompat reuses a wrapper it already keeps.
         */
        public SupportActionModeWrapper wrap(androidx.appcompat.view.ActionMode mode) {
            actionModes.add(mode);
            return mode;
        }
    }
}
