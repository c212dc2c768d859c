// Stand-in for AndroidX data binding's ViewDataBinding (not served here), under the name the app's
// bindings extend: the root view, the containing binding j, the generated hooks g0 (executeBindings),
// j0 (hasPendingBindings), l0 (invalidateAll), the runtime's h0 (executePendingBindings) and o0
// (requestRebind), and n0 (mapBindings): slot 0 is the root, views tagged "binding_N" go to slot N,
// views with an id go to the slot VIEW_IDS gives, and an included layout's root (tagged
// "layout/<name>_0") gets its own binding from the app's mapper in its slot.
package y0;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import mediasession.k_2;

public abstract class e_2 {
    private final View rootView;
    /** The binding that includes this one, or null. */
    public e_2 j;
    private boolean rebindPending;
    private boolean executing;

    public e_2(Object bindingComponent, View root, int localFieldCount) {
        this.rootView = root;
    }

    public View getRoot() {
        return rootView;
    }

    /** executeBindings. */
    public abstract void g0();

    /** hasPendingBindings. */
    public abstract boolean j0();

    /** invalidateAll. */
    public abstract void l0();

    /** executePendingBindings. */
    public void h0() {
        if (executing) {
            o0();
            return;
        }
        if (!j0()) {
            return;
        }
        executing = true;
        g0();
        executing = false;
    }

    /** requestRebind: the outermost binding runs its pending bindings on the UI thread. */
    public void o0() {
        if (j != null) {
            j.o0();
            return;
        }
        if (rebindPending) {
            return;
        }
        rebindPending = true;
        rootView.post(() -> {
            rebindPending = false;
            h0();
        });
    }

    /** mapBindings. */
    public static Object[] n0(View root, int count, k_2 includes, SparseIntArray viewIds) {
        Object[] bindings = new Object[count];
        bindings[0] = root;
        map(root, bindings, includes, viewIds, true);
        return bindings;
    }

    private static void map(View view, Object[] bindings, k_2 includes, SparseIntArray viewIds, boolean isRoot) {
        Object tag = view.getTag();
        String t = tag instanceof String ? (String) tag : null;
        if (!isRoot && t != null && includes != null && t.startsWith("layout/") && t.endsWith("_0")) {
            int k = includes.find(t.substring("layout/".length(), t.length() - 2));
            if (k >= 0) {
                int slot = includes.indexes[k];
                if (slot < bindings.length && bindings[slot] == null) {
                    bindings[slot] = new DataBinderMapperImpl().getDataBinder(view, includes.layoutIds[k]);
                }
                return;
            }
        }
        if (!isRoot && t != null && t.startsWith("binding_")) {
            try {
                int slot = Integer.parseInt(t.substring("binding_".length()));
                if (slot < bindings.length && bindings[slot] == null) {
                    bindings[slot] = view;
                }
            } catch (NumberFormatException ignored) {
                // not a binding tag
            }
        }
        if (!isRoot && viewIds != null && view.getId() != View.NO_ID) {
            int slot = viewIds.get(view.getId(), -1);
            if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
                bindings[slot] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                map(group.getChildAt(i), bindings, includes, viewIds, false);
            }
        }
    }
}
