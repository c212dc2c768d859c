// Stand-in for AndroidX data binding's DataBindingUtil (not served here): inflates a layout (not
// attached to the parent) and asks the app's generated mapper for its binding.
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import y0.e_2;

public class BindingBase {
    public static e_2 inflate(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        View root = inflater.inflate(layoutId, parent, false);
        return new DataBinderMapperImpl().getDataBinder(root, layoutId);
    }
}
