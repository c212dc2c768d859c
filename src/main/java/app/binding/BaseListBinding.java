/*
 * Named views of activity_main are exposed as final fields, each assigned once in the constructor,
 * and a static inflate helper builds the binding through DataBindingUtil.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holder for a layout with the native_home frame, four LinearLayout panels and an included content
 * binding.
 */
public abstract class BaseListBinding extends ViewDataBinding {
    public static final int sVisibility = 0;
    public final FrameLayout nativeHome;
    public final LinearLayout tvSetting;
    public final BaseAdBannerBinding content;
    public final LinearLayout tvVolume;
    public final LinearLayout tvEqualizer;
    public final RelativeLayout root;
    public final LinearLayout tvMusic;

    /**
     * The parameter order differs from the field order. root is the layout's top view handed to
     * ViewDataBinding, while rootLayout is the RelativeLayout stored in the root field.
     */
    public BaseListBinding(Object bindingComponent, View root, RelativeLayout rootLayout, FrameLayout nativeHome, BaseAdBannerBinding contentLayout,
                           LinearLayout tvEqualizer, LinearLayout tvMusic,
                           LinearLayout tvSetting, LinearLayout tvVolume) {
        super(bindingComponent, root, 1);
        this.root = rootLayout;
        this.nativeHome = nativeHome;
        this.content = contentLayout;
        this.tvEqualizer = tvEqualizer;
        this.tvMusic = tvMusic;
        this.tvSetting = tvSetting;
        this.tvVolume = tvVolume;
    }

    public static BaseListBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching (null, false), so the caller must add the
        // returned root view to a hierarchy; the generic return throws ClassCastException if
        // activity_main's generated binding is not a BaseListBinding.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elneren.volume.bassbooster.equalizer.R.layout.activity_main, null, false);
    }
}
