/*
 * Binds the settings screen, with the banner ad layout included at slot 2. The constructor maps 11
 * slots, passes the container from slot 1 and the include to the base, and clears the plain tags
 * on the container and root. It then links the include to this binding and calls invalidateAll.
 * Each later invalidate, check and execute acts on this binding's flags first and then on the
 * include.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elneren.volume.bassbooster.equalizer.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class SettingBinding extends BaseSettingBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        // 11 matches the slot count given to mapBindings; slot 2 is the only include.
        INCLUDES = new IncludedLayouts(11);
        INCLUDES.setIncludes(new int[]{2},
                new int[]{R.layout.ads_layout_banner},
                new String[]{"ads_layout_banner"});
        VIEW_IDS = new SparseIntArray();
        // Plain ids use slots 3 to 10, after the root, the container and the include.
        VIEW_IDS.put(R.id.ln_setting, 3);
        VIEW_IDS.put(R.id.back_image4, 4);
        VIEW_IDS.put(R.id.tv_title, 5);
        VIEW_IDS.put(R.id.ln_st_4, 6);
        VIEW_IDS.put(R.id.ln_st_5, 7);
        VIEW_IDS.put(R.id.ln_st_6, 8);
        VIEW_IDS.put(R.id.ln_st_1, 9);
        VIEW_IDS.put(R.id.img_share, 10);
    }
    public SettingBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 11, INCLUDES, VIEW_IDS));
    }

    private SettingBinding(View root, Object[] bindings) {
        // Slot 1 becomes the base's container, and slot 2, bound from the include, becomes
        // adsBinding.
        super(null, root,
                ((RelativeLayout)bindings[1]),
                 (BaseAdBannerBinding)bindings[2]
                );
        // -1 flags every bit dirty until invalidateAll below writes 2.
        this.mDirtyFlags = -1L;

        // Views without a field are still checked for their type.
        ImageView backImage4 = (ImageView)bindings[4];
        ImageView imgShare = (ImageView)bindings[10];
        LinearLayout lnSetting = (LinearLayout)bindings[3];
        LinearLayout lnSt1 = (LinearLayout)bindings[9];
        LinearLayout lnSt4 = (LinearLayout)bindings[6];
        LinearLayout lnSt5 = (LinearLayout)bindings[7];
        LinearLayout lnSt6 = (LinearLayout)bindings[8];
        TextView tvTitle = (TextView)bindings[5];

        this.container.setTag(null);
                ((RelativeLayout)bindings[0])
                        .setTag(null);
        // Links the include to this binding so its rebind requests go through this one.
        if(this.adsBinding != null) {
            this.adsBinding.mContainingBinding = this;
        }

        // Stores the binding on the root view under the dataBinding key.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        // Resets this binding's flags under the lock, then runs the include's bindings outside it.
        this.adsBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding's flags are non-zero or the include says so.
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
            // Replaces the constructor's -1 with 2, then invalidates the include before this
            // binding's requestRebind.
            this.mDirtyFlags = 2L;
        }

        this.adsBinding.invalidateAll();
        this.requestRebind();
    }
}
