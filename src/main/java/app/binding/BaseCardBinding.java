/*
 * Abstract base for bindings that expose a root RelativeLayout and an included banner child
 * binding; GridBinding fills them from slots 1 and 2, and super receives 1 as the local field
 * count.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCardBinding extends ViewDataBinding {
    public final RelativeLayout root;
    public final BaseAdBannerBinding content;

    public BaseCardBinding(Object bindingComponent, View view, RelativeLayout root, BaseAdBannerBinding content) {
        super(bindingComponent, view, 1);
        this.root = root;
        this.content = content;
    }
}
