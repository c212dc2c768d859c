/*
 * Data-binding holder for a layout with 18 view slots, with the banner include in slot 2 and the
 * SwitchMaterial in slot 7. The one-argument constructor has mapBindings fill the slots. The
 * private constructor forwards six of them through the public field constructor to
 * BaseSwitchBinding, then sets the dirty flags, clears tags, links the child and tags the root
 * view. mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings under
 * synchronized(this), and each of them also forwards to the child binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.elneren.volume.bassbooster.equalizer.R;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

/**
 * Binding for activity_home2: 18 slots, with the banner include in slot 2.
 */
public final class PlayerBinding extends BaseSwitchBinding {
    public static final IncludedLayouts sIncludes = new IncludedLayouts(18);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Unlike the other bindings here, this field starts at 0 and is set to -1 only in the private
     * constructor, after super has run.
     */
    public long mDirtyFlags;

    public PlayerBinding(View root) {
        // Count 18 must equal the IncludedLayouts size, so slot 17, the highest in the id table,
        // stays in range.
        this(root, mapBindings(root, 18, sIncludes, sViewsWithIds));
    }

    private PlayerBinding(View root, Object[] bindings) {
        // Slot order must match BaseSwitchBinding's parameters: 3 toolbar, 1 main, 10 guide, 8
        // ads, 2 child, 7 switch. Slots 4 to 6, 9 and 11 to 17 are mapped but are not stored in
        // fields.
        this(null, root, (FrameLayout) bindings[3], (RelativeLayout) bindings[1], (FrameLayout) bindings[10],
                (FrameLayout) bindings[8], (BaseAdBannerBinding) bindings[2], (SwitchMaterial) bindings[7]);
        this.mDirtyFlags = -1L;
        // mainLayout is slot 1; clearing its tag and slot 0's removes the layout's binding tags
        // from both views.
        this.mainLayout.setTag(null);
        ((View) bindings[0]).setTag(null);
        if (this.content != null) {
            this.content.mContainingBinding = this;
        }
        // The R.id.dataBinding tag lets DataBindingUtil.getBinding on the root view return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Only forwards to super, so a caller using this constructor directly gets no tag clearing,
     * child link, root tag or initial invalidateAll.
     */
    public PlayerBinding(Object bindingComponent, View root, FrameLayout toolbarFrame, RelativeLayout mainLayout, FrameLayout layoutGuide, FrameLayout adsFrame, BaseAdBannerBinding contentLayout, SwitchMaterial switchView) {
        super(bindingComponent, root, toolbarFrame, mainLayout, layoutGuide, adsFrame, contentLayout, switchView);
    }

    static {
        sIncludes.setIncludes(
                new int[]{2},
                new int[]{R.layout.ads_layout_banner},
                new String[]{
                        "ads_layout_banner"
                }
        );
        sViewsWithIds.put(R.id.layout_tab, 3);
        sViewsWithIds.put(R.id.img_list, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.img_ads, 6);
        sViewsWithIds.put(R.id.switchMaterial, 7);
        sViewsWithIds.put(R.id.banner_home, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.layoutGuide, 10);
        sViewsWithIds.put(R.id.imageView5, 11);
        sViewsWithIds.put(R.id.layout_play_music, 12);
        sViewsWithIds.put(R.id.tv_song_name, 13);
        sViewsWithIds.put(R.id.tv_singer_name, 14);
        sViewsWithIds.put(R.id.btn_pre_music, 15);
        sViewsWithIds.put(R.id.btn_play_music, 16);
        sViewsWithIds.put(R.id.btn_next_music, 17);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flags under the lock, then flushes the included child's bindings.
            mDirtyFlags = 0;
        }
        content.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true if this binding's flag is non-zero or the child reports pending work.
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
