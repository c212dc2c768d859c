package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holder for a layout with a header frame, four LinearLayout panels and an included content
 * binding.
 */
public abstract class BaseListBinding extends ViewDataBinding {
    public static final int sVisibility = 0;
    public final FrameLayout header;
    public final LinearLayout bottomPanel;
    public final BaseAdBannerBinding content;
    public final LinearLayout footer;
    public final LinearLayout leftPanel;
    public final RelativeLayout root;
    public final LinearLayout rightPanel;

    /**
     * root is the whole view passed to the superclass. rootLayout is the RelativeLayout stored in
     * the root field.
     */
    public BaseListBinding(Object obj, View root, RelativeLayout rootLayout, FrameLayout header, BaseAdBannerBinding contentLayout,
                           LinearLayout leftPanel, LinearLayout rightPanel,
                           LinearLayout bottomPanel, LinearLayout footer) {
        super(obj, root, 1);
        this.root = rootLayout;
        this.header = header;
        this.content = contentLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.bottomPanel = bottomPanel;
        this.footer = footer;
    }

    public static BaseListBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elneren.volume.bassbooster.equalizer.R.layout.activity_main, null, false);
    }
}
