// Stand-in for AndroidX data binding's DataBindingUtil (not served here): inflates a layout and asks
// the app's generated mapper for its binding.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            // Takes only the last child, where AndroidX binds every child the layout added, as a
            // merge layout may add several.
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return (T) new DataBinderMapperImpl().getDataBinder(root, layoutId);
    }
}
