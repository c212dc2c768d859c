/*
 * One listener type whose methods each serve some kinds, with target cast to that kind's class
 * without checking. The StyleExtractor methods read weight and italic straight from a font file
 * entry. accept treats every kind other than 3 as the settings row, and onState treats every kind
 * other than 5 as the volume knob.
 */
package knob;

import android.content.Intent;
import android.media.AudioManager;

import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;
import androidx.core.graphics.TypefaceCompatBaseImpl.StyleExtractor;

import com.elneren.volume.activities.Home_Activity;
import com.elneren.volume.activities.SettingActivity;
import com.elneren.volume.activities.Theme;

import app.equalizer.VolumeFragment;
import it.beppi.knoblibrary.Knob;
import model.Song;

import java.util.ArrayList;

/**
 * One class serving several roles; kind picks the role and target holds that role's object. Kind 3
 * is Home_Activity's previous button, 4 SettingActivity's Theme row, 5 a pick in Theme's list, 7
 * reads the style of a font file entry, 13 VolumeFragment's volume knob.
 */
public class KnobStateListener implements StyleExtractor, Knob.OnStateChanged, functions.Consumer {
    public final int kind;
    public final Object target;

    public KnobStateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public int getWeight(Object font) {
        return ((FontFileResourceEntry) font).mWeight;
    }

    @Override
    public boolean isItalic(Object font) {
        return ((FontFileResourceEntry) font).mItalic;
    }

    /** A click of kind 3 or 4. */
    @Override
    public void accept(Object event) {
        if (kind == 3) {
            Home_Activity home = (Home_Activity) target;
            // Without a song session the previous song of the stored playlist becomes current (the
            // first wraps to the last, as next wraps the last to the first); with one, the service
            // goes back one song.
            if (home.musicService.state == -1) {
                // indexOf relies on Song.equals, so the stored current song must match a list
                // entry on all five fields to be found.
                ArrayList playlist = home.loadPlaylist();
                int i = playlist.indexOf(home.loadCurrentSong());
                // A current song missing from the list gives i = -1 and is handled like the first
                // one: with 4 songs, i of 0 or -1 picks index 3, and i of 2 picks index 1.
                Song song = (Song) playlist.get(i <= 0 ? playlist.size() - 1 : i - 1);
                home.saveCurrentSong(song);
                home.tvSongName.setText(song.title);
                // setSelected(true) lets a marquee TextView scroll its text.
                home.tvSongName.setSelected(true);
                home.tvSingerName.setText(song.artist);
                home.tvSingerName.setSelected(true);
            } else {
                home.sendControlCommand(4);
            }
            return;
        }
        SettingActivity activity = (SettingActivity) target;
        ads.ActivityLauncher.launch(activity, new Intent(activity, Theme.class));
    }

    /** Kind 5: the theme at that position is picked; kind 13: the knob's state is the volume. */
    @Override
    public void onState(int state) {
        if (kind == 5) {
            ((Theme) target).selectedIndex = state;
            return;
        }
        VolumeFragment fragment = (VolumeFragment) target;
        // A user's move ends the Max boost, as VolumeService's cases 1 to 7 do.
        VolumeFragment.loudnessEnabled = false;
        if (VolumeFragment.loudnessEnhancer != null) {
            VolumeFragment.loudnessEnhancer.setEnabled(false);
        }
        // The knob state is used unchanged as the stream volume index, so state 7 sets index 7,
        // and showVolume gets the same number.
        fragment.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, state, 0);
        fragment.showVolume(state);
    }
}
