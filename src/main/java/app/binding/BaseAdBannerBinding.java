package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import y0.e_2;

/**
 * Base for the banner layout that other bindings include. It holds the ad frame and passes 0.
 */
public abstract class BaseAdBannerBinding extends e_2 {
    public final FrameLayout adsFrame;

    public BaseAdBannerBinding(Object bindingComponent, View root, FrameLayout frameLayout) {
        super(bindingComponent, root, 0);
        this.adsFrame = frameLayout;
    }
}
