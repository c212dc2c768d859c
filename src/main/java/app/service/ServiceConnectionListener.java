/*
 * Connects one of three screens to MusicService, chosen by kind. On connect it takes the service
 * out of the binder, reads whether it is playing, copies that and any shuffle and repeat flags
 * into the screen, then asks the screen to redraw its controls. On disconnect it only clears the
 * screen's bound flag. The target is cast by kind, so kind and target must agree.
 */
package app.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.elneren.volume.activities.Home_Activity;
import com.elneren.volume.activities.MusicPlayerActivity;
import com.elneren.volume.bassbooster.equalizer.R;
import com.elneren.volume.services.MusicService;

import app.equalizer.VolumeFragment;

/**
 * The connection of a screen to MusicService. Kind 1 is Home_Activity, 2 MusicPlayerActivity and 3
 * VolumeFragment; each takes the service's state when it connects.
 */
public final class ServiceConnectionListener implements ServiceConnection {
    public final int kind;
    public final Object target;

    public ServiceConnectionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        MusicService service = ((MusicService.MusicBinder) binder).service;
        // A null mediaPlayer counts as not playing, so a service with no player yet shows the
        // screen as paused.
        boolean playing = service.mediaPlayer != null && service.mediaPlayer.isPlaying();
        switch (kind) {
            case 1: {
                Home_Activity home = (Home_Activity) target;
                home.musicService = service;
                home.isBound = true;
                home.isPlaying = playing;
                home.updatePlayButton();
                return;
            }
            case 2: {
                MusicPlayerActivity player = (MusicPlayerActivity) target;
                player.musicService = service;
                // serviceBound is static, so it is shared by every MusicPlayerActivity instance
                // instead of being held per screen.
                MusicPlayerActivity.serviceBound = true;
                player.isMixing = service.shuffleEnabled;
                player.isLooping = service.repeatEnabled;
                // The icons follow the service's flags, not the screen's defaults, so the buttons
                // match the service's current mode.
                player.btnMix.setImageResource(service.shuffleEnabled ? R.drawable.ic_mix_enable : R.drawable.ic_mix);
                player.btnLoop.setImageResource(service.repeatEnabled ? R.drawable.ic_loop_enable : R.drawable.ic_loop);
                player.isPlaying = playing;
                // The flags and isPlaying are set first so these two redraws see the service's
                // state.
                player.updatePlayState();
                player.updateProgress();
                return;
            }
            // Any kind other than 1 and 2 is treated as VolumeFragment; it keeps only the bound
            // and playing flags, not the service itself.
            default: {
                VolumeFragment fragment = (VolumeFragment) target;
                fragment.isBound = true;
                fragment.isPlaying = playing;
                fragment.refreshVolumeIcons();
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Only the bound flags are cleared; the stored musicService references stay set, so code
        // using them has to check the bound flag first.
        switch (kind) {
            case 1:
                ((Home_Activity) target).isBound = false;
                return;
            case 2:
                MusicPlayerActivity.serviceBound = false;
                return;
            default:
                ((VolumeFragment) target).isBound = false;
        }
    }
}
