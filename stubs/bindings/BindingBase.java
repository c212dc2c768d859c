// Stand-in for AndroidX data binding's DataBindingUtil (not served here): inflates a layout (not
// attached to the parent) and asks the app's generated mapper for its binding.
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

public class BindingBase {
    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        View root = inflater.inflate(layoutId, parent, false);
        return new DataBinderMapperImpl().getDataBinder(root, layoutId);
    }
}
