/*
 * Holds the banner's frame view as adsFrame for the bindings that include it, and passes 0 as
 * ViewDataBinding's local field count.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseAdBannerBinding extends ViewDataBinding {
    public final FrameLayout adsFrame;

    public BaseAdBannerBinding(Object bindingComponent, View root, FrameLayout frameLayout) {
        super(bindingComponent, root, 0);
        this.adsFrame = frameLayout;
    }
}
