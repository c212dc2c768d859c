/*
 * Data-binding holder for a layout with 21 view slots, where slot 2 holds the included banner
 * layout. The static block registers that include and maps view ids to slots 3 to 20. The public
 * constructor has mapBindings fill the array. The private constructor passes slot 1 as root and
 * slot 2 as content to BaseCardBinding, then clears tags, links the child, tags the root view and
 * invalidates. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * synchronized(this), and each also forwards to the child binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elneren.volume.bassbooster.equalizer.R;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class GridBinding extends BaseCardBinding {
    /**
     * Size 21 must equal the count passed to mapBindings in the public constructor, so slots run
     * from 0 to 20.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(21);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 marks the binding dirty until the constructor's invalidateAll sets the value to 2.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes.setIncludes(
                new int[]{2},
                new int[]{R.layout.ads_layout_banner},
                new String[]{
                        "ads_layout_banner"
                }
        );
        // Slot 3, the toolbar, is cast to LinearLayout here, while ActivityBannerBinding casts its
        // toolbar slot to RelativeLayout, so each binding matches only its own layout.
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.switch_btn, 6);
        sViewsWithIds.put(R.id.l1, 7);
        sViewsWithIds.put(R.id.btn1, 8);
        sViewsWithIds.put(R.id.btn2, 9);
        sViewsWithIds.put(R.id.btn3, 10);
        sViewsWithIds.put(R.id.btn4, 11);
        sViewsWithIds.put(R.id.btn5, 12);
        sViewsWithIds.put(R.id.btn6, 13);
        sViewsWithIds.put(R.id.btn7, 14);
        sViewsWithIds.put(R.id.btn8, 15);
        sViewsWithIds.put(R.id.btn9, 16);
        sViewsWithIds.put(R.id.btn10, 17);
        sViewsWithIds.put(R.id.btn11, 18);
        sViewsWithIds.put(R.id.btn12, 19);
        sViewsWithIds.put(R.id.native_detail, 20);
    }

    public GridBinding(View view) {
        // The public entry point: mapBindings collects the tagged and id-mapped views into a
        // 21-element array before the private constructor reads them.
        this(view, mapBindings(view, 21, sIncludes, sViewsWithIds));
    }

    private GridBinding(View viewRoot, Object[] views) {
        // Each cast throws ClassCastException if the inflated layout holds another view type in
        // that slot.
        super(null, viewRoot, (RelativeLayout) views[1], (BaseAdBannerBinding) views[2]);
        ImageView back = (ImageView) views[4];
        ImageView btn1 = (ImageView) views[8];
        ImageView btn10 = (ImageView) views[17];
        ImageView btn11 = (ImageView) views[18];
        ImageView btn12 = (ImageView) views[19];
        ImageView btn2 = (ImageView) views[9];
        ImageView btn3 = (ImageView) views[10];
        ImageView btn4 = (ImageView) views[11];
        ImageView btn5 = (ImageView) views[12];
        ImageView btn6 = (ImageView) views[13];
        ImageView btn7 = (ImageView) views[14];
        ImageView btn8 = (ImageView) views[15];
        ImageView btn9 = (ImageView) views[16];
        LinearLayout l1 = (LinearLayout) views[7];
        RelativeLayout nativeDetail = (RelativeLayout) views[20];
        LinearLayout switchBtn = (LinearLayout) views[6];
        LinearLayout toolbarLayout = (LinearLayout) views[3];
        TextView titleTextView = (TextView) views[5];
        ((RelativeLayout) views[0]).setTag(null);
        root.setTag(null);
        // Linking the child lets its rebind requests go through this binding.
        BaseAdBannerBinding childBinding = this.content;
        if (childBinding != null) {
            childBinding.mContainingBinding = this;
        }
        // Storing this under R.id.dataBinding lets DataBindingUtil.getBinding on the root view
        // return this instance.
        viewRoot.setTag(R.id.dataBinding, this);
        // Runs after content is assigned, because invalidateAll forwards to it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared under the lock first; the child flush then runs outside the lock.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        content.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true if either this binding's own flag is non-zero or the child has work; the
        // child is checked outside the lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets mask 2, invalidates the child, then calls requestRebind.
            mDirtyFlags = 2;
        }
        content.invalidateAll();
        requestRebind();
    }
}
