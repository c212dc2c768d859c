/*
 * Holds the state of one song panel with no behaviour: prepared and visible start false, and the
 * reference fields start null until the code using this object sets them.
 */
package app.player;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

/**
 * A song panel's player, its play button and whether the panel shows and the song is prepared.
 */
public final class SongPlayerState {
    public Activity activity;
    public MediaPlayer mediaPlayer;
    public ImageView playButton;
    public View panel;
    public boolean prepared;
    public boolean visible;
}
