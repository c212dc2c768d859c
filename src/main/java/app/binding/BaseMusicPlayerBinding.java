/*
 * Base for the music player screen binding. It keeps the ad frame, the main layout and the
 * included banner binding, and passes 1 rather than 0 as the local field count.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseMusicPlayerBinding extends ViewDataBinding {
    public static final int VIEW_TYPE = 0;
    public final BaseAdBannerBinding adsBinding;
    public final FrameLayout adsFrame;
    public final RelativeLayout mainLayout;

    public BaseMusicPlayerBinding(Object bindingComponent, View view, FrameLayout frameLayout, RelativeLayout relativeLayout, BaseAdBannerBinding baseAdBannerBinding) {
        super(bindingComponent, view, 1);
        this.adsFrame = frameLayout;
        this.mainLayout = relativeLayout;
        this.adsBinding = baseAdBannerBinding;
    }

    /**
     * Inflates activity_music_player with no parent and without attaching it, so the caller must
     * add the root itself; the returned type is inferred as this base type.
     */
    public static BaseMusicPlayerBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elneren.volume.bassbooster.equalizer.R.layout.activity_music_player, null, false);
    }
}
