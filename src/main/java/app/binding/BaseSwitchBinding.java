/*
 * All six fields are final and set once by the constructor; PlayerBinding supplies them from its
 * mapped view slots.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Holder for a layout with toolbar, main, guide and ads areas, a SwitchMaterial, and an included
 * content binding.
 */
public abstract class BaseSwitchBinding extends ViewDataBinding {
    public static final int sVisibility = 0;
    public final FrameLayout adsFrame;
    public final BaseAdBannerBinding content;
    public final RelativeLayout mainLayout;
    public final FrameLayout layoutGuide;
    public final SwitchMaterial switchView;
    public final FrameLayout toolbarFrame;

    /**
     * Arguments come in the order toolbar, main, guide, ads, child binding, switch, and
     * PlayerBinding passes slots 3, 1, 10, 8, 2 and 7 in that order. Swapping two of the
     * FrameLayout arguments would still compile but point the fields at the wrong views.
     */
    public BaseSwitchBinding(Object bindingComponent,
                             View root,
                             FrameLayout toolbarFrame,
                             RelativeLayout mainLayout,
                             FrameLayout layoutGuide,
                             FrameLayout adsFrame,
                             BaseAdBannerBinding contentLayout,
                             SwitchMaterial switchView) {
        super(bindingComponent, root, 1);
        this.toolbarFrame = toolbarFrame;
        this.mainLayout = mainLayout;
        this.layoutGuide = layoutGuide;
        this.adsFrame = adsFrame;
        this.content = contentLayout;
        this.switchView = switchView;
    }
}
