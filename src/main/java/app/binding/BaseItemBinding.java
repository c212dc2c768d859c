/*
 * Base for the list item binding. It holds a frame and an image view, both set once in the
 * constructor, and passes 0 as ViewDataBinding's local field count.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {
    public static final int VIEW_TYPE = 0;
    public final FrameLayout frame;
    public final AppCompatImageView imageView;

    public BaseItemBinding(Object bindingComponent, View rootView, FrameLayout frame, AppCompatImageView imageView) {
        super(bindingComponent, rootView, 0);
        this.frame = frame;
        this.imageView = imageView;
    }
}
