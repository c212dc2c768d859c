/*
 * Abstract base holding a root RelativeLayout, a FrameLayout container and the included banner
 * child binding; ActivityBannerBinding supplies them from slots 1, 32 and 2, and super receives 1
 * as the local field count.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {
    public final RelativeLayout root;
    public final FrameLayout container;
    public final BaseAdBannerBinding content;

    public BaseLayoutBinding(Object bindingComponent, View view, RelativeLayout root, FrameLayout container, BaseAdBannerBinding content) {
        super(bindingComponent, view, 1);
        this.root = root;
        this.container = container;
        this.content = content;
    }
}
