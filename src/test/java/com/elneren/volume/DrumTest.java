/*
 * Exercises the drum screens end to end under Robolectric: the tiles that open each screen, pad
 * clicks that start MediaPlayer sounds, the stage whose SoundPool hits can be recorded and
 * replayed, the samples dialog, sound choice by kit and by hit height, the multi-drum demos with a
 * picked song, and the song picker. Every MediaPlayer created is caught in players by the listener
 * set before each test, and last() reads the newest. CNX_StageActivity.kitIndex is static, so each
 * stage case sets it before building the activity.
 */
package com.elneren.volume;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import com.elneren.volume.activities.CyneLix.*;
import com.elneren.volume.activities.CyneLix.Drums.CNX_Drum;
import com.elneren.volume.activities.CyneLix.Drums.CNX_SongPickerActivity;
import com.elneren.volume.activities.Home_Activity;
import com.elneren.volume.bassbooster.equalizer.R;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class DrumTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadows of every MediaPlayer created during the current case, in creation order; cases clear
     * it where they need index 0 to be the first player of a screen.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void device() {
        // Gives every data source a 1000 ms length and no preparation delay, so players built from
        // resources or picked song paths can prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    private ShadowMediaPlayer last() {
        // Throws if no player has been created yet, so it is only called after a click that plays
        // a sound.
        return players.get(players.size() - 1);
    }

    private static void touch(View v, int x, int y) {
        // Only a press is sent, with times 0 and no meta state and no matching release, which is
        // enough because the stage reacts on press.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    /** Reports every sound of the stage loaded, as the device's sound pool does. */
    private static CNX_StageActivity loaded(CNX_StageActivity a) {
        // Both files of each drum are reported, because a hit plays the primary or the secondary
        // one depending on its height; until then the stage is not ready.
        for (CNX_Drum d : a.drums) {
            shadowOf(a.soundPlayer.soundPool).notifyPathLoaded(d.primarySoundFile, true);
            shadowOf(a.soundPlayer.soundPool).notifyPathLoaded(d.secondarySoundFile, true);
        }
        // Returns the same activity so a build can be wrapped, as in hitHeightChoosesDrumSound.
        return a;
    }

    @Test
    public void cyneLixPageTilesOpenDrumScreens() {
        TestDevice.setUp();
        // Extra openFragment 3 opens the home pager on the page holding the drum tiles, so they
        // can be found after the looper runs.
        Intent start = new Intent(app, Home_Activity.class).putExtra("openFragment", 3);
        Home_Activity h = Robolectric.buildActivity(Home_Activity.class, start).setup().get();
        // Idling lets the pager attach its fragments before findViewById looks for the tiles.
        shadowOf(Looper.getMainLooper()).idle();
        int[] tiles = {R.id.rl_drum_pad, R.id.rl_electro_drum, R.id.rl_ludwig_drum, R.id.rl_all_electro_drum, R.id.rl_multi_drum};
        Class<?>[] screens = {DrumActivity.class, ElectroDrumActivity.class, LudwigActivity.class,
                AllElectroDrumActivity.class, CNX_SecondActivity.class};
        // Tiles and screens are paired by index; getNextStartedActivity removes each intent it
        // returns, so every click is checked on its own.
        for (int i = 0; i < tiles.length; i++) {
            h.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void drumPadsPlaySwitchColoursAndGoBack() {
        DrumActivity a = Robolectric.buildActivity(DrumActivity.class).setup().get();
        ImageView[] pads = {a.padView1, a.padView2, a.padView3, a.padView4, a.padView5, a.padView6,
                a.padView7, a.padView8, a.padView9, a.padView10, a.padView11, a.padView12};
        // The opening drawable of each pad is recorded so that switching twice can be shown to
        // restore exactly the same set.
        int[] opening = new int[pads.length];
        for (int i = 0; i < pads.length; i++) {
            opening[i] = shadowOf(pads[i].getDrawable()).getCreatedFromResId();
        }
        a.findViewById(R.id.btn1).performClick();
        // Each pad click builds a new MediaPlayer, so last() is the one this click created, and it
        // must already be started.
        assertEquals(R.raw.kick, last().getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, last().getState());
        a.findViewById(R.id.btn9).performClick();
        assertEquals(R.raw.crash01, last().getSourceResId());
        // The first switch swaps pad 1 to butn5; the second switch brings all twelve pads back to
        // their opening drawables.
        a.findViewById(R.id.switch_btn).performClick();
        assertEquals(R.drawable.butn5, shadowOf(a.padView1.getDrawable()).getCreatedFromResId());
        a.findViewById(R.id.switch_btn).performClick();
        for (int i = 0; i < pads.length; i++) {
            assertEquals(opening[i], shadowOf(pads[i].getDrawable()).getCreatedFromResId());
        }
        a.findViewById(R.id.back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void kitChooserOpensStageWithKit() {
        AllElectroDrumActivity a = Robolectric.buildActivity(AllElectroDrumActivity.class).setup().get();
        a.findViewById(R.id.drum003).performClick();
        // The stage is started for a result; drum003 stands for kit 2, stored both in the static
        // kitIndex and in the extra under key "2".
        Intent stage = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(CNX_StageActivity.class.getName(), stage.getComponent().getClassName());
        assertEquals(2, CNX_StageActivity.kitIndex);
        assertEquals(2, stage.getIntExtra("2", -1));
        a.findViewById(R.id.ic_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void stagePlaysRecordsAndReplaysHits() throws InterruptedException {
        // The static kit is set before building because the stage chooses its sounds at creation
        // and the value would otherwise carry over from an earlier case.
        CNX_StageActivity.kitIndex = 0;
        CNX_StageActivity a = Robolectric.buildActivity(CNX_StageActivity.class).setup().get();
        ShadowSoundPool pool = shadowOf(a.soundPlayer.soundPool);
        View stage = a.findViewById(R.id.touch_view);
        CNX_Drum kick = a.drums[1];
        // A point one pixel inside the top edge, at the horizontal centre, hits the kick; before
        // the pool reports its sounds loaded the hit plays nothing.
        touch(stage, kick.bounds.centerX(), kick.bounds.top + 1);
        assertFalse(pool.wasPathPlayed(kick.primarySoundFile));
        // loaded() reports every file and returns the activity, whose ready flag is then true, so
        // the second hit plays the kick once.
        assertTrue(loaded(a).ready);
        touch(stage, kick.bounds.centerX(), kick.bounds.top + 1);
        assertEquals(1, pool.getPathPlaybacks(kick.primarySoundFile).size());
        assertSame(a.hitAnimation, kick.getAnimation());
        // Tapping the dot starts recording and shows greendot; tapping it again stops recording
        // and shows reddot.
        a.toggleDot.performClick();
        assertEquals(R.drawable.greendot, shadowOf(a.toggleDot.getDrawable()).getCreatedFromResId());
        CNX_Drum hat = a.drums[3];
        touch(stage, kick.bounds.centerX(), kick.bounds.top + 1);
        // The real 300 ms pause puts a time gap between the two recorded hits, which replay keeps:
        // the kick plays at once and the hat only later.
        Thread.sleep(300);
        touch(stage, hat.bounds.centerX(), hat.bounds.top + 1);
        assertEquals(2, a.recorder.events.size());
        a.toggleDot.performClick();
        assertEquals(R.drawable.reddot, shadowOf(a.toggleDot.getDrawable()).getCreatedFromResId());
        // Clearing the history means the following checks see only sounds played by the replay.
        pool.clearPlayed();
        a.playButton.performClick();
        // One idle runs only what is due now, so the kick has played but the hat, scheduled later,
        // has not, and the button shows recordpause while replay runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pool.wasPathPlayed(kick.primarySoundFile));
        assertFalse(pool.wasPathPlayed(hat.primarySoundFile));
        assertEquals(R.drawable.recordpause, shadowOf(a.playButton.getDrawable()).getCreatedFromResId());
        // Advancing the looper clock by 5 s passes the recorded gap, so the hat plays, the player
        // stops and the button returns to record_play.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(pool.wasPathPlayed(hat.primarySoundFile));
        assertFalse(a.player.playing);
        assertEquals(R.drawable.record_play, shadowOf(a.playButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void stageSamplesDialogListsAndDeletesFiles() {
        CNX_StageActivity.kitIndex = 0;
        CNX_StageActivity a = Robolectric.buildActivity(CNX_StageActivity.class).setup().get();
        a.findViewById(R.id.samples).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The list is the first child of the dialog's content frame, and it holds 12 sample files.
        ListView list = (ListView) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(12, list.getAdapter().getCount());
        // Rows exist only after a layout pass, so the looper is idled before getChildAt.
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(0);
        // Each row carries its File as tag, and its filename label shows that file's name.
        File file = (File) row.getTag();
        assertEquals(file.getName(), ((TextView) row.findViewById(R.id.filename)).getText().toString());
        View delete = row.findViewById(R.id.btn_delete);
        // The delete button must be laid out with a real height that fits inside the row layout,
        // so it can be seen and tapped.
        assertTrue(delete.getHeight() > 0 && row.findViewById(R.id.layout).getHeight() >= delete.getHeight());
        // One click deletes the file, closes the dialog and shows the "Sample deleted" toast.
        delete.performClick();
        assertFalse(file.exists());
        assertFalse(d.isShowing());
        assertEquals("Sample deleted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void kitIndexChoosesStageSounds() {
        // For kit k, first[k] and second[k] are the file names of drum 0's primary and secondary
        // sounds; the leading "/" makes endsWith match whole names only.
        String[] first = {"snare", "asnare1", "ato1", "ki1", "hh1", "pm1"};
        String[] second = {"rim", "asnare2", "ato2", "ki2", "hh2", "pm2"};
        for (int k = 0; k < first.length; k++) {
            CNX_StageActivity.kitIndex = k;
            CNX_StageActivity a = Robolectric.buildActivity(CNX_StageActivity.class).setup().get();
            assertTrue(a.drums[0].secondarySoundFile.endsWith("/" + second[k]));
            assertTrue(a.drums[0].primarySoundFile.endsWith("/" + first[k]));
        }
        // Although kitIndex was last set to 5, these screens still load ato1 and snare for drum 0,
        // the first drums of kits 2 and 0.
        assertTrue(Robolectric.buildActivity(ElectroDrumActivity.class).setup().get().drums[0].primarySoundFile.endsWith("/ato1"));
        assertTrue(Robolectric.buildActivity(LudwigActivity.class).setup().get().drums[0].primarySoundFile.endsWith("/snare"));
    }

    @Test
    public void hitHeightChoosesDrumSound() {
        CNX_StageActivity.kitIndex = 0;
        CNX_StageActivity a = loaded(Robolectric.buildActivity(CNX_StageActivity.class).setup().get());
        ShadowSoundPool pool = shadowOf(a.soundPlayer.soundPool);
        View stage = a.findViewById(R.id.touch_view);
        CNX_Drum d = a.drums[4];
        // A hit one pixel above the bottom edge plays the secondary sound only, while one pixel
        // above the vertical centre plays the primary, so the lower half chooses the secondary.
        touch(stage, d.bounds.centerX(), d.bounds.bottom - 1);
        assertTrue(pool.wasPathPlayed(d.secondarySoundFile));
        assertFalse(pool.wasPathPlayed(d.primarySoundFile));
        touch(stage, d.bounds.centerX(), d.bounds.centerY() - 1);
        assertTrue(pool.wasPathPlayed(d.primarySoundFile));
        // With recording on, the first recorded event keeps the index of the drum hit, here 4.
        a.toggleDot.performClick();
        pool.clearPlayed();
        touch(stage, d.bounds.centerX(), d.bounds.bottom - 1);
        assertTrue(pool.wasPathPlayed(d.secondarySoundFile));
        assertEquals(4, a.recorder.events.get(0).padIndex);
    }

    @Test
    public void multiDrumMenuDemosPlayPadsAndPickedSong() {
        CNX_SecondActivity menu = Robolectric.buildActivity(CNX_SecondActivity.class).setup().get();
        // Tiles and demo classes are paired by index; the first demo has only pads, the others
        // also have song controls.
        int[] tiles = {R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_5, R.id.iv_6, R.id.iv_7};
        Class<?>[] demos = {CNX_DrumDemoActivity2.class, CNX_DrumDemoActivity3.class, CNX_DrumDemoActivity4.class,
                CNX_DrumDemoActivity5.class, CNX_DrumDemoActivity6.class, CNX_DrumDemoActivity7.class};
        String song = "/storage/emulated/0/Music/song.mp3";
        for (int i = 0; i < tiles.length; i++) {
            menu.findViewById(tiles[i]).performClick();
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals(demos[i].getName(), intent.getComponent().getClassName());
            // Clearing the list makes players.get(0) the first player the demo builds, which the
            // song controls use.
            players.clear();
            Activity demo = Robolectric.buildActivity(demos[i].asSubclass(Activity.class), intent).setup().get();
            // The first demo's pad is img1, the others use lbl1; either click must start a player
            // with a raw resource.
            demo.findViewById(i == 0 ? R.id.img1 : R.id.lbl1).performClick();
            assertTrue(last().getSourceResId() != 0);
            assertEquals(ShadowMediaPlayer.State.STARTED, last().getState());
            if (i == 0) {
                continue;
            }
            ShadowMediaPlayer songPlayer = players.get(0);
            demo.findViewById(R.id.load_song).performClick();
            Intent pick = shadowOf(demo).getNextStartedActivityForResult().intent;
            assertEquals(CNX_SongPickerActivity.class.getName(), pick.getComponent().getClassName());
            // The picker's answer is delivered as a result carrying the path under song_uri, and
            // the looper is idled so the demo applies it.
            shadowOf(demo).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("song_uri", song));
            shadowOf(Looper.getMainLooper()).idle();
            ImageView play = (ImageView) demo.findViewById(R.id.play_song);
            // Play toggles between start with recordpause shown and pause with record_play shown.
            play.performClick();
            assertEquals(ShadowMediaPlayer.State.STARTED, songPlayer.getState());
            assertEquals(DataSource.toDataSource(song), songPlayer.getDataSource());
            assertEquals(R.drawable.recordpause, shadowOf(play.getDrawable()).getCreatedFromResId());
            play.performClick();
            assertEquals(ShadowMediaPlayer.State.PAUSED, songPlayer.getState());
            assertEquals(R.drawable.record_play, shadowOf(play.getDrawable()).getCreatedFromResId());
            play.performClick();
            // Opening the picker again with no answer drops the chosen song, so the next play
            // stops the player and asks for a song instead.
            demo.findViewById(R.id.load_song).performClick();
            play.performClick();
            assertEquals(ShadowMediaPlayer.State.STOPPED, songPlayer.getState());
            assertEquals(app.getString(R.string.please_select_spark_song), ShadowToast.getTextOfLatestToast());
        }
        menu.findViewById(R.id.ic_back).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void drumDemosReleasePadPlayersWhenDestroyedWithoutBack() {
        Class<?>[] demos = {CNX_DrumDemoActivity2.class, CNX_DrumDemoActivity3.class, CNX_DrumDemoActivity4.class,
                CNX_DrumDemoActivity5.class, CNX_DrumDemoActivity6.class, CNX_DrumDemoActivity7.class};
        for (Class<?> demo : demos) {
            players.clear();
            // Each demo is set up and destroyed without pressing back; every player it created
            // must still reach END, so destroying alone releases them.
            Robolectric.buildActivity(demo.asSubclass(Activity.class)).setup().destroy();
            for (ShadowMediaPlayer player : players) {
                assertEquals(demo.getName(), ShadowMediaPlayer.State.END, player.getState());
            }
        }
    }

    @Test
    public void songPickerReturnsChosenPath() {
        // Two audio rows are inserted into the media store; the list shows their titles, and
        // "Song" sits at position 1.
        for (String title : new String[] {"Intro", "Song"}) {
            ContentValues song = new ContentValues();
            song.put(MediaStore.Audio.Media.TITLE, title);
            song.put(MediaStore.Audio.Media.DISPLAY_NAME, title + ".mp3");
            app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song);
        }
        CNX_SongPickerActivity a = Robolectric.buildActivity(CNX_SongPickerActivity.class).setup().get();
        ListView list = (ListView) a.findViewById(R.id.song_list);
        assertEquals("Song", list.getAdapter().getItem(1));
        // Clicking position 1 with no row view is enough to pick it: the activity returns
        // RESULT_OK with the song's path and finishes.
        list.performItemClick(null, 1, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The media store names the file itself (Music/Song-<n>.mp3).
        assertTrue(shadowOf(a).getResultIntent().getStringExtra("song_uri").matches(".*/Music/Song.*\\.mp3"));
        assertTrue(a.isFinishing());
    }
}
