// Stand-in for AndroidX data binding's ViewDataBinding (not served here): the root view, the
// containing binding, the generated hooks executeBindings, hasPendingBindings and invalidateAll, the
// runtime's executePendingBindings and requestRebind, and mapBindings: slot 0 is the root, views
// tagged "binding_N" go to slot N, views with an id go to the slot VIEW_IDS gives, and an included
// layout's root (tagged "layout/<name>_0") gets its own binding from the app's mapper in its slot.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private final View rootView;
    /** The binding that includes this one, or null. */
    public ViewDataBinding mContainingBinding;
    private boolean rebindPending;
    private boolean executing;

    /**
     * bindingComponent and localFieldCount are ignored here, where AndroidX keeps the component
     * and sizes its local-field observers by the count.
     */
    public ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.rootView = root;
    }

    public View getRoot() {
        return rootView;
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    /**
     * This runs on this binding even when it is included, where AndroidX hands the call to the
     * containing binding; the rebind callbacks AndroidX runs here are also absent.
     */
    public void executePendingBindings() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        executeBindings();
        executing = false;
    }

    /** requestRebind: the outermost binding runs its pending bindings on the UI thread. */
    public void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (rebindPending) {
            return;
        }
        rebindPending = true;
        // Posts on the root view, where AndroidX waits for the next Choreographer frame and posts
        // nothing while a set lifecycle owner is not started.
        rootView.post(() -> {
            rebindPending = false;
            executePendingBindings();
        });
    }

    public static Object[] mapBindings(View root, int count, IncludedLayouts includes, SparseIntArray viewIds) {
        Object[] bindings = new Object[count];
        bindings[0] = root;
        map(root, bindings, includes, viewIds, true);
        return bindings;
    }

    private static void map(View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewIds, boolean isRoot) {
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        if (!isRoot && tagText != null && includes != null && tagText.startsWith("layout/") && tagText.endsWith("_0")) {
            int include = includes.find(tagText.substring("layout/".length(), tagText.length() - 2));
            if (include >= 0) {
                int slot = includes.indexes[include];
                if (slot < bindings.length && bindings[slot] == null) {
                    bindings[slot] = new DataBinderMapperImpl().getDataBinder(view, includes.layoutIds[include]);
                }
                return;
            }
        }
        if (!isRoot && tagText != null && tagText.startsWith("binding_")) {
            try {
                int slot = Integer.parseInt(tagText.substring("binding_".length()));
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

    /**
     * Which binding slot holds which included layout (setIncludes takes the slot indexes, layout
     * ids and layout names).
     */
    public static class IncludedLayouts {
        public int[] indexes = new int[0];
        public int[] layoutIds = new int[0];
        public String[] names = new String[0];

        public IncludedLayouts(int size) {
        }

        public void setIncludes(int[] indexes, int[] layoutIds, String[] names) {
            this.indexes = indexes;
            this.layoutIds = layoutIds;
            this.names = names;
        }

        /** Position of an included layout by name, or -1. */
        public int find(String name) {
            for (int i = 0; i < names.length; i++) {
                if (names[i].equals(name)) {
                    return i;
                }
            }
            return -1;
        }
    }
}
