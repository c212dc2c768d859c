package app.drums;

import android.media.SoundPool;
import android.widget.RelativeLayout;

import com.elneren.volume.activities.CyneLix.CNX_StageActivity;
import com.elneren.volume.bassbooster.equalizer.R;

import app.cynelix.StageHolder;
import app.sound.SoundPlayer;

/**
 * Counts finished sound loads and turns on touch input once enough have arrived.
 */
public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final SoundPlayer soundLoader;

    public SoundLoadListener(SoundPlayer soundLoader) {
        this.soundLoader = soundLoader;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool,
                               int track,
                               int status) {
        StageHolder holder = (StageHolder) soundLoader.stageHolder;
        // With no holder, the callback is dropped and not counted.
        if (holder != null) {
            CNX_StageActivity activity = holder.activity;
            activity.loadedSoundCount++;
            // The status is not checked, so failed loads count too. With soundCount 10, the pad
            // becomes ready on the 10th callback, when every sound has been loaded.
            if (activity.loadedSoundCount == activity.soundCount) {
                ((RelativeLayout) activity.findViewById(R.id.touch_view)).setOnTouchListener(activity.touchListener);
                activity.player.drums = activity.drums;
                activity.ready = true;
            }
        }
    }
}
