/*
 * Binds the music player screen, with the banner ad layout included at slot 2. The constructor
 * maps 18 slots, gives the main layout, ad frame and included binding to the base, links the
 * include back to this binding, then calls invalidateAll. After that, invalidateAll,
 * hasPendingBindings and executeBindings each act first on this binding's flags under its lock.
 * Each then passes the same call on to the included banner binding, so the two are flagged,
 * checked and run together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elneren.volume.bassbooster.equalizer.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class MusicPlayerBinding extends BaseMusicPlayerBinding {
    /**
     * Size 18 matches the slot count passed to mapBindings below.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(18);
    /**
     * Slots 3 to 17 hold the plain ids; slot 0 is the root frame, slot 1 the main layout and slot
     * 2 the include.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;
    /**
     * The root FrameLayout from slot 0, assigned in the constructor after the base fields are set.
     */
    public final FrameLayout rootFrame;

    static {
        INCLUDES.setIncludes(new int[]{2}, new int[]{R.layout.ads_layout_banner}, new String[]{"ads_layout_banner"});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_song_name, 3);
        VIEW_IDS.put(R.id.btn_down, 4);
        VIEW_IDS.put(R.id.tv_singer_name, 5);
        VIEW_IDS.put(R.id.img_disk, 6);
        VIEW_IDS.put(R.id.tv_song_name2, 7);
        VIEW_IDS.put(R.id.tv_singer_name2, 8);
        VIEW_IDS.put(R.id.mySeekBarPlay, 9);
        VIEW_IDS.put(R.id.tv_duration, 10);
        VIEW_IDS.put(R.id.tv_timer, 11);
        VIEW_IDS.put(R.id.btn_loop, 12);
        VIEW_IDS.put(R.id.btn_pre, 13);
        VIEW_IDS.put(R.id.btn_play, 14);
        VIEW_IDS.put(R.id.btn_next, 15);
        VIEW_IDS.put(R.id.btn_mix, 16);
        VIEW_IDS.put(R.id.banner_music, 17);
    }

    public MusicPlayerBinding(View view) {
        // mapBindings fills 18 slots from the view tree, using INCLUDES to bind the
        // ads_layout_banner include into slot 2.
        this(view, ViewDataBinding.mapBindings(view, 18, INCLUDES, VIEW_IDS));
    }

    private MusicPlayerBinding(View view, Object[] bindings) {
        // Slot 17, the banner_music view, becomes the base's adsFrame.
        super(null, view,
                (FrameLayout) bindings[17],
                (RelativeLayout) bindings[1],
                (BaseAdBannerBinding) bindings[2]);
        this.mDirtyFlags = -1;

        // Views without a field are still checked for their type.
        ImageView btnDown = (ImageView) bindings[4];
        ImageView btnLoop = (ImageView) bindings[12];
        ImageView btnMix = (ImageView) bindings[16];
        ImageView btnNext = (ImageView) bindings[15];
        ImageView btnPlay = (ImageView) bindings[14];
        ImageView btnPre = (ImageView) bindings[13];
        RoundedImageView imgDisk = (RoundedImageView) bindings[6];
        SeekBar seekBarPlay = (SeekBar) bindings[9];
        TextView tvDuration = (TextView) bindings[10];
        TextView tvSingerName = (TextView) bindings[5];
        TextView tvSingerName2 = (TextView) bindings[8];
        TextView tvSongName = (TextView) bindings[3];
        TextView tvSongName2 = (TextView) bindings[7];
        TextView tvTimer = (TextView) bindings[11];

        // Clears the plain tags on the main layout and the root frame; these two views are found
        // by slot, not by an entry in VIEW_IDS.
        this.mainLayout.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        if (this.adsBinding != null) {
            // Makes the include forward its rebind requests to this binding instead of scheduling
            // its own.
            this.adsBinding.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        // Runs after the tag is set, so the binding is already stored on the view when this runs.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The include's pending bindings run only after this binding's flags are reset.
        this.adsBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Both -1 and the 2 from invalidateAll count as pending. Only executeBindings sets the
            // flags to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.adsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The include is marked dirty before this binding requests its own rebind.
        this.adsBinding.invalidateAll();
        requestRebind();
    }

  }
