package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elneren.volume.bassbooster.equalizer.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

/**
 * Binding for the home layout: 12 slots, indices 0 to 11, with the banner include in slot 2.
 */
public final class HomeBinding extends BaseListBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public final FrameLayout rootFrame;
    public long mDirtyFlags;

    static {
        // Size 12 matches the slot count passed to mapBindings below.
        INCLUDES = new IncludedLayouts(12);
        INCLUDES.setIncludes(new int[]{2},
                new int[]{R.layout.ads_layout_banner},
                new String[]{"ads_layout_banner"});
        VIEW_IDS = new SparseIntArray();
        // Plain ids take slots 3 to 11. Slot 0 is the root frame, slot 1 the relative
        // layout, slot 2 the include.
        VIEW_IDS.put(R.id.ln_home, 3);
        VIEW_IDS.put(R.id.linearLayout, 4);
        VIEW_IDS.put(R.id.linearLayout2, 5);
        VIEW_IDS.put(R.id.tv_equalizer, 6);
        VIEW_IDS.put(R.id.tv_volume, 7);
        VIEW_IDS.put(R.id.linearLayout3, 8);
        VIEW_IDS.put(R.id.tv_music, 9);
        VIEW_IDS.put(R.id.tv_setting, 10);
        VIEW_IDS.put(R.id.native_home, 11);
    }
    public HomeBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 12, INCLUDES, VIEW_IDS));
    }

    private HomeBinding(View root, Object[] bindings) {
        super(null, root,
                (RelativeLayout)bindings[1],
                (FrameLayout)bindings[11],
                (BaseAdBannerBinding)bindings[2],
                (LinearLayout)bindings[6],
                (LinearLayout)bindings[9],
                (LinearLayout)bindings[10],
                (LinearLayout)bindings[7]);
        this.mDirtyFlags = -1L;

        // Views without a field are still checked for their type.
        LinearLayout linearLayout = (LinearLayout)bindings[4];
        LinearLayout linearLayout2 = (LinearLayout)bindings[5];
        LinearLayout linearLayout3 = (LinearLayout)bindings[8];
        LinearLayout lnHome = (LinearLayout)bindings[3];

        // Clears only the plain tag. The keyed tag set below under R.id.dataBinding is stored
        // separately.
        this.root.setTag(null);
        this.rootFrame = (FrameLayout)bindings[0];
        this.rootFrame.setTag(null);
        if(this.content != null) {
            this.content.mContainingBinding = this;
        }

        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        this.content.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, under the lock. The include is asked after the
            // lock is released.
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if(this.content.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the constructor's -1 (all bits set) with 2. The include is flagged before
            // this binding's requestRebind.
            this.mDirtyFlags = 2L;
        }

        this.content.invalidateAll();
        this.requestRebind();
    }
}
