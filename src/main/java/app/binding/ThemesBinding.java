package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elneren.volume.bassbooster.equalizer.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

/**
 * Binding for the themes layout: 9 slots, indices 0 to 8, with the banner include in slot 2.
 */
public final class ThemesBinding extends BaseThemesBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        // Size 9 matches the slot count passed to mapBindings below.
        INCLUDES = new IncludedLayouts(9);
        INCLUDES.setIncludes(new int[]{2},
                new int[]{R.layout.ads_layout_banner},
                new String[]{"ads_layout_banner"});
        VIEW_IDS = new SparseIntArray();
        // Plain ids take slots 3 to 8. Slot 4 feeds no field and is only cast.
        VIEW_IDS.put(R.id.cl_container, 3);
        VIEW_IDS.put(R.id.toolbar, 4);
        VIEW_IDS.put(R.id.back_img, 5);
        VIEW_IDS.put(R.id.tv_title, 6);
        VIEW_IDS.put(R.id.rb_themes, 7);
        VIEW_IDS.put(R.id.btn_apply, 8);
    }
    public ThemesBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 9, INCLUDES, VIEW_IDS));
    }

    private ThemesBinding(View view, Object[] bindings) {
        // Slots are read in the order of the base constructor's parameters: 5, 1, 8, 3, 7, 2, 6.
        super(null, view,
                (ImageView)bindings[5],
                (RelativeLayout)bindings[1],
                (Button)bindings[8],
                (ConstraintLayout)bindings[3],
                (RecyclerView)bindings[7],
                (BaseAdBannerBinding)bindings[2],
                (TextView)bindings[6]);
        this.mDirtyFlags = -1L;

        // The toolbar has no field but is still checked for its type.
        LinearLayout toolbar = (LinearLayout)bindings[4];

        this.container.setTag(null);
          ((RelativeLayout)bindings[0]).setTag(null);
        if(this.adsBinding != null) {
            this.adsBinding.mContainingBinding = this;
        }
        // The keyed tag is set after the plain tags are cleared and before invalidateAll.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        this.adsBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, under the lock. The include is asked outside the
            // lock.
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if(this.adsBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 2 replaces the constructor's -1. The include is invalidated before this binding's requestRebind.
            this.mDirtyFlags = 2L;
        }
        this.adsBinding.invalidateAll();
        this.requestRebind();
    }

}
