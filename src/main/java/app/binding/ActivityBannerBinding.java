/*
 * Data-binding holder for a layout with 33 view slots, where slot 2 holds the included banner
 * layout. The static block registers that include and maps each view id to a slot index. The
 * public constructor has mapBindings walk the view tree into that array. The private constructor
 * passes slot 1 as root, slot 32 as container and slot 2 as the child binding to
 * BaseLayoutBinding, then clears tags, links the child to this binding, tags the root view and
 * invalidates. invalidateAll sets mDirtyFlags, hasPendingBindings reads it and executeBindings
 * clears it, always under synchronized(this), and each of the three also forwards to the child
 * binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elneren.volume.bassbooster.equalizer.R;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class ActivityBannerBinding extends BaseLayoutBinding {
    /**
     * Sized 33 to match the count passed to mapBindings, so valid slot indices are 0 to 32.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(33);
    /**
     * Each put(id, n) makes mapBindings store the view with that id at views[n]; this table fills
     * slots 3 to 32.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll replaces the value with 2.
     */
    public long mDirtyFlags = -1;

    static {
        // Slot 2 is filled from the included ads_layout_banner layout, so views[2] holds the child
        // BaseAdBannerBinding.
        sIncludes.setIncludes(
                new int[]{2},
                new int[]{R.layout.ads_layout_banner},
                new String[]{
                        "ads_layout_banner"
                }
        );
        // Slots 0 and 1 have no entry here; mapBindings fills them from the layout's binding tags,
        // and the constructor casts both to RelativeLayout.
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.ic_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.native_detail, 6);
        sViewsWithIds.put(R.id.banner_native, 7);
        sViewsWithIds.put(R.id.drum001, 8);
        sViewsWithIds.put(R.id.txt1, 9);
        sViewsWithIds.put(R.id.txt2, 10);
        sViewsWithIds.put(R.id.bgground1, 11);
        sViewsWithIds.put(R.id.drum002, 12);
        sViewsWithIds.put(R.id.txt3, 13);
        sViewsWithIds.put(R.id.txt4, 14);
        sViewsWithIds.put(R.id.bgground2, 15);
        sViewsWithIds.put(R.id.drum004, 16);
        sViewsWithIds.put(R.id.txt7, 17);
        sViewsWithIds.put(R.id.txt8, 18);
        sViewsWithIds.put(R.id.bgground4, 19);
        sViewsWithIds.put(R.id.drum003, 20);
        sViewsWithIds.put(R.id.txt5, 21);
        sViewsWithIds.put(R.id.txt6, 22);
        sViewsWithIds.put(R.id.bgground3, 23);
        sViewsWithIds.put(R.id.drum005, 24);
        sViewsWithIds.put(R.id.txt9, 25);
        sViewsWithIds.put(R.id.txt10, 26);
        sViewsWithIds.put(R.id.bgground5, 27);
        sViewsWithIds.put(R.id.drum006, 28);
        sViewsWithIds.put(R.id.txt11, 29);
        sViewsWithIds.put(R.id.txt12, 30);
        sViewsWithIds.put(R.id.bgground6, 31);
        sViewsWithIds.put(R.id.fl_native, 32);
    }

    public ActivityBannerBinding(View view) {
        // The count 33 must equal the IncludedLayouts size; a smaller count would leave views[32]
        // out of range in the private constructor.
        this(view, mapBindings(view, 33, sIncludes, sViewsWithIds));
    }

    private ActivityBannerBinding(View viewRoot, Object[] views) {
        // Each cast throws ClassCastException if the inflated layout holds another view type in
        // that slot, so slot numbers and layout must change together.
        super(null, viewRoot, (RelativeLayout) views[1], (FrameLayout) views[32], (BaseAdBannerBinding) views[2]);
        LinearLayout bannerNative = (LinearLayout) views[7];
        ImageView bgground1 = (ImageView) views[11];
        ImageView bgground2 = (ImageView) views[15];
        ImageView bgground3 = (ImageView) views[23];
        ImageView bgground4 = (ImageView) views[19];
        ImageView bgground5 = (ImageView) views[27];
        ImageView bgground6 = (ImageView) views[31];
        RelativeLayout drum001 = (RelativeLayout) views[8];
        RelativeLayout drum002 = (RelativeLayout) views[12];
        RelativeLayout drum003 = (RelativeLayout) views[20];
        RelativeLayout drum004 = (RelativeLayout) views[16];
        RelativeLayout drum005 = (RelativeLayout) views[24];
        RelativeLayout drum006 = (RelativeLayout) views[28];
        ImageView icBack = (ImageView) views[4];
        RelativeLayout nativeDetail = (RelativeLayout) views[6];
        RelativeLayout toolbarLayout = (RelativeLayout) views[3];
        TextView titleTextView = (TextView) views[5];
        TextView txt1 = (TextView) views[9];
        TextView txt2 = (TextView) views[10];
        TextView txt3 = (TextView) views[13];
        TextView txt4 = (TextView) views[14];
        TextView txt5 = (TextView) views[21];
        TextView txt6 = (TextView) views[22];
        TextView txt7 = (TextView) views[17];
        TextView txt8 = (TextView) views[18];
        TextView txt9 = (TextView) views[25];
        TextView txt10 = (TextView) views[26];
        TextView txt11 = (TextView) views[29];
        TextView txt12 = (TextView) views[30];
        ((RelativeLayout) views[0]).setTag(null);
        root.setTag(null);
        // The back-link lets the child route its rebind requests through this parent instead of
        // scheduling its own.
        BaseAdBannerBinding childBinding = this.content;
        if (childBinding != null) {
            childBinding.mContainingBinding = this;
        }
        // Storing this under R.id.dataBinding is what lets DataBindingUtil.getBinding on the root
        // view return this instance later.
        viewRoot.setTag(R.id.dataBinding, this);
        // Runs last because invalidateAll forwards to content, which must already be assigned and
        // linked.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Apart from clearing its own flags, the only work is flushing the included child's
        // pending bindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        content.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true if this binding's flag is non-zero or the child reports pending work; the
        // lock covers only the read of the binding's own flag.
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
            // Sets the invalidation mask 2, then invalidates the child before requestRebind is called.
            mDirtyFlags = 2;
        }
        content.invalidateAll();
        // requestRebind schedules a later executeBindings pass instead of running it here, so
        // several invalidations in a row fold into one pass.
        requestRebind();
    }
}
