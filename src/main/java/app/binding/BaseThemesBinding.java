/*
 * Base for the themes screen binding. It keeps the screen's views and the included banner binding
 * as final fields, filled once by the subclass constructor, and passes 1 as the local field count.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseThemesBinding extends ViewDataBinding {
    public static final int VIEW_TYPE = 0;
    public final ImageView backImage;
    public final RelativeLayout container;
    public final Button applyButton;
    public final ConstraintLayout containerLayout;
    public final RecyclerView themesList;
    public final BaseAdBannerBinding adsBinding;
    public final TextView title;

    /**
     * Argument order differs from the subclass's slot order. For example, the back image comes
     * from slot 5, the container from slot 1 and the included banner binding from slot 2.
     */
    public BaseThemesBinding(Object bindingComponent, View root, ImageView backImage, RelativeLayout container, Button button, ConstraintLayout constraintLayout, RecyclerView recyclerView, BaseAdBannerBinding baseAdBannerBinding, TextView textView) {
        super(bindingComponent, root, 1);
        this.backImage = backImage;
        this.container = container;
        this.applyButton = button;
        this.containerLayout = constraintLayout;
        this.themesList = recyclerView;
        this.adsBinding  = baseAdBannerBinding;
        this.title = textView;
    }
}
