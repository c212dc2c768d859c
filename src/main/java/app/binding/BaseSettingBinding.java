/*
 * Base for the settings screen binding, holding its container layout and the included banner
 * binding. Like the other bases here that hold an include, it passes 1 as the local field count.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSettingBinding extends ViewDataBinding {
    public final BaseAdBannerBinding adsBinding;
    public final RelativeLayout container;
        public static final int VIEW_TYPE = 0;

    public BaseSettingBinding(Object bindingComponent, View root, RelativeLayout container, BaseAdBannerBinding baseAdBannerBinding) {
        super(bindingComponent, root, 1);
        this.container = container;
        this.adsBinding  = baseAdBannerBinding;
    }
}
