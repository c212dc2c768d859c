/*
 * Binds the banner ad layout. The constructor maps four view slots from the inflated tree, hands
 * slot 3 to the base class as adsFrame, and marks the binding dirty. executeBindings only zeroes
 * mDirtyFlags, so hasPendingBindings is true from each invalidateAll until the next execute, with
 * every flag access under the binding's own lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elneren.volume.bassbooster.equalizer.R;

import androidx.databinding.ViewDataBinding;

public final class AdBannerBinding extends BaseAdBannerBinding {

    /**
     * Maps each layout id to its slot in the array mapBindings returns; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.Admob_Banner_Frame, 1);
        VIEW_IDS.put(R.id.banner_container, 2);
        VIEW_IDS.put(R.id.qureka, 3);
    }
    public AdBannerBinding(View view) {
        // 4 is the array length: the root in slot 0 plus the three ids above.
        this(view, ViewDataBinding.mapBindings(view, 4, null, VIEW_IDS));
    }

    private AdBannerBinding(View view, Object[] bindings) {
        super(null, view,
                (FrameLayout)
                        bindings[3]
                );
        // -1 sets every flag bit; invalidateAll at the end of the constructor replaces it with 1.
        this.mDirtyFlags = -1L;

        // Views without a field are still checked for their type.
        RelativeLayout admobBannerFrame = (RelativeLayout)bindings[1];
        LinearLayout bannerContainer = (LinearLayout)bindings[2];

        ((RelativeLayout)bindings[0]).setTag(null);
        // Stores this binding under the dataBinding key so it can be looked up from the root view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The value is 1 because nothing is nested. A parent's check sees this as pending until
            // executeBindings clears it.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }
}
