/*
 * Drives the music feature under Robolectric: a fake media-store provider serves three audio rows,
 * the Music page turns them into Songs and a stored playlist, and taps on Home's bar and the
 * player screen become "control_player" start intents. deliver() hands each intent to the one
 * MusicService that every activity binds. Sessions live in the "current_setting" and "currentSong"
 * preference files, so tests that need one write them before building Home. The main looper and
 * choreographer are paused, so each step is followed by deliver() or idle() before asserting.
 */
package com.elneren.volume;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.elneren.volume.activities.Home_Activity;
import com.elneren.volume.activities.MainActivity;
import com.elneren.volume.activities.MusicPlayerActivity;
import com.elneren.volume.bassbooster.equalizer.R;
import com.elneren.volume.services.MusicService;
import com.google.gson.Gson;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;
import model.Song;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Music: the Music page, MusicService, the Home mini player bar and the player screen. */
@RunWith(RobolectricTestRunner.class)
public class MusicTest {
    /**
     * Column names in the order of each ROWS entry; query looks every requested column up here, so
     * a projection may name only these.
     */
    static final List<String> COLUMNS = Arrays.asList("_data", "title", "album", "artist", "year");
    /**
     * The second row has a null album and a blank artist, and the third a null title, so the app's
     * fallbacks for missing tags are exercised.
     */
    static final String[][] ROWS = {{"/sdcard/a.mp3", "Alpha", "First", "Ann", "2001"},
            {"/sdcard/b.mp3", "Bravo", null, " ", "2002"}, {"/sdcard/c.wav", null, "Third", "Cid", "2003"}};
    /**
     * The Songs the app should build from ROWS: the year becomes the first argument, a null title
     * or album becomes "unknown" and a blank artist becomes "Unknown".
     */
    static final List<Song> SONGS = Arrays.asList(new Song(2001, "/sdcard/a.mp3", "Alpha", "First", "Ann"),
            new Song(2002, "/sdcard/b.mp3", "Bravo", "unknown", "Unknown"),
            new Song(2003, "/sdcard/c.wav", "unknown", "Third", "Cid"));

    /** The device's media store audio table: its rows, in the columns asked for. */
    public static class AudioStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Returns all rows on every call, whatever the URI, selection or order, with the cells
         * reordered to match the projection.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : ROWS) {
                Object[] values = new Object[projection.length];
                // For projection {"title", "_data"} the first row becomes {"Alpha",
                // "/sdcard/a.mp3"}; null cells stay null.
                for (int i = 0; i < projection.length; i++) values[i] = row[COLUMNS.indexOf(projection[i])];
                cursor.addRow(values);
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    Application app;
    /**
     * The single MusicService, which setUp also binds for every bindService call, so commands sent
     * to it and activities bound to it share one player.
     */
    MusicService service;

    @Before
    public void setUp() {
        service = TestDevice.setUp();
        app = RuntimeEnvironment.getApplication();
        // Registers AudioStore under the media store authority, so the app's audio queries read
        // ROWS.
        Robolectric.setupContentProvider(AudioStore.class, MediaStore.AUTHORITY);
        // Frames come with time, as on a device: the player's endless disk spin must not run the clock on.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(null);
    }

    /** Delivers the next "control_player" intent the app started to the service, as the OS would. */
    void deliver() {
        Intent intent = shadowOf(app).getNextStartedService();
        while (!"control_player".equals(intent.getAction())) intent = shadowOf(app).getNextStartedService();
        // Robolectric only records started services, so the command is run on the shared service
        // by hand.
        service.onStartCommand(intent, 0, 1);
        idle(50);
    }

    static void idle(int millis) {
        // Moves the paused main looper's clock on by millis and runs every task due by then;
        // idle(0) runs only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    Intent command(int code, String mode) {
        return new Intent(app, MusicService.class).setAction("control_player").putExtra("control_player", code).putExtra(mode, true);
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    static int icon(ImageView view) {
        // The resource id the drawable was created from, so icons can be compared with R.drawable
        // ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    void assertPlays(String path) {
        // The service's loaded song is read from the shadow player's data source, which is built
        // from path in the same way.
        assertEquals(DataSource.toDataSource(path), shadowOf(service.mediaPlayer).getDataSource());
    }

    /** Home on a page; with a session, the playlist and Alpha stored as an earlier session left them. */
    Home_Activity home(int page, boolean session) {
        if (session) {
            // Gson writes the same JSON the Music page stores, so Home reads the playlist and
            // Alpha as a saved session.
            app.getSharedPreferences("current_setting", 0).edit().putString("current_setting_playlist", new Gson().toJson(SONGS)).commit();
            app.getSharedPreferences("currentSong", 0).edit().putString("song", new Gson().toJson(SONGS.get(0))).commit();
        }
        // "openFragment" picks the page; setup() takes the activity through create, start and
        // resume.
        return Robolectric.buildActivity(Home_Activity.class, new Intent(app, Home_Activity.class).putExtra("openFragment", page)).setup().get();
    }

    @Test
    public void musicTileThenSongClickPlaysItOnHomeAndPlayer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Music tile starts Home; the recorded start intent is used to build Home below.
        main.findViewById(R.id.tv_music).performClick();
        ActivityController<Home_Activity> homeScreen = Robolectric.buildActivity(Home_Activity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        Home_Activity home = homeScreen.get();
        assertEquals(View.GONE, home.layoutPlayMusic.getVisibility());
        RecyclerView list = home.findViewById(R.id.recycler_music);
        assertEquals(3, list.getChildCount());
        // Taps Bravo: this sends a control intent to the service, and the next recorded activity
        // start opens the player below.
        list.getChildAt(1).performClick();
        deliver();
        assertPlays("/sdcard/b.mp3");
        assertTrue(service.mediaPlayer.isPlaying());
        assertEquals("Bravo", text(home.tvSongName));
        assertEquals("Unknown", text(home.tvSingerName));
        assertEquals(R.drawable.ic_pause_circle, icon(home.btnPlayMusic));
        // Pauses Home as the covering player would, so resume() below runs Home's resume path
        // again.
        homeScreen.pause();
        MusicPlayerActivity player = Robolectric.buildActivity(MusicPlayerActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("Bravo", text(player.songText));
        assertEquals(R.drawable.ic_pause_circle, icon(player.btnPlay));
        player.btnDown.performClick();
        assertTrue(player.isFinishing());
        homeScreen.resume();
        assertEquals(View.VISIBLE, home.layoutPlayMusic.getVisibility());
    }

    @Test
    public void homeBarPreviousNextAndPlayPause() {
        Home_Activity home = home(0, true);
        // Before anything plays, the bar steps through the stored playlist without a service
        // command.
        home.btnNextMusic.performClick();
        assertEquals("Bravo", text(home.tvSongName));
        idle(50);
        home.btnPreMusic.performClick();
        idle(50);
        // Previous from Alpha, the first entry, wraps to the last song, whose null title shows as
        // "unknown".
        home.btnPreMusic.performClick();
        assertEquals("unknown", text(home.tvSongName));
        home.btnPlayMusic.performClick();
        deliver();
        assertPlays("/sdcard/c.wav");
        assertEquals(R.drawable.ic_pause_circle, icon(home.btnPlayMusic));
        assertTrue(home.pagerAdapter.volumePage.isPlaying);
        // Next from the last song wraps to Alpha, this time through the service.
        home.btnNextMusic.performClick();
        deliver();
        assertEquals("Alpha", text(home.tvSongName));
        home.btnPreMusic.performClick();
        deliver();
        assertEquals("unknown", text(home.tvSongName));
        home.btnPlayMusic.performClick();
        deliver();
        assertFalse(service.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_play_circle, icon(home.btnPlayMusic));
        assertFalse(home.pagerAdapter.volumePage.isPlaying);
    }

    @Test
    public void playerScreenControlsAndSeekBar() {
        // Each source now lasts 245000 ms: the seek bar counts seconds, so its maximum is 245, and
        // 245 = 4 × 60 + 5 reads 04:05.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(245000, 0));
        // A zone with a half-hour offset from UTC: 04:05 and 01:00 hold only if durations are
        // formatted without that offset.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        Home_Activity home = home(0, true);
        // With the saved session, the bar tap plays Alpha and starts the player screen built
        // below.
        home.layoutPlayMusic.performClick();
        deliver();
        MusicPlayerActivity player = Robolectric.buildActivity(MusicPlayerActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("Alpha", text(player.songText));
        player.btnPlay.performClick();
        deliver();
        assertFalse(service.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_play_circle, icon(player.btnPlay));
        assertEquals(R.drawable.ic_play_circle, icon(home.btnPlayMusic));
        player.btnPlay.performClick();
        deliver();
        assertTrue(service.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_pause_circle, icon(player.btnPlay));
        player.btnNext.performClick();
        deliver();
        assertEquals("Bravo", text(player.songText));
        assertEquals("Bravo", text(home.tvSongName));
        assertEquals(245, player.seekBar.getMax());
        assertEquals("04:05", text(player.timerText));
        player.btnPrevious.performClick();
        deliver();
        assertEquals("Alpha", text(player.songText));
        // Shuffle ("mix") on, then loop on: loop turns shuffle back off, as the icons show.
        player.btnMix.performClick();
        deliver();
        assertEquals(R.drawable.ic_mix_enable, icon(player.btnMix));
        player.btnLoop.performClick();
        deliver();
        assertEquals(R.drawable.ic_loop_enable, icon(player.btnLoop));
        assertEquals(R.drawable.ic_mix, icon(player.btnMix));
        // A user drag to second 60: the service seeks to 60 × 1000 = 60000 ms and the elapsed text
        // reads 01:00.
        shadowOf(player.seekBar).getOnSeekBarChangeListener().onProgressChanged(player.seekBar, 60, true);
        idle(0);
        assertEquals(60000, service.mediaPlayer.getCurrentPosition());
        assertEquals("01:00", text(player.durationText));
        // Tapping the bar while Alpha plays keeps the song and its position rather than restarting
        // it.
        home.layoutPlayMusic.performClick();
        deliver();
        assertPlays("/sdcard/a.mp3");
        assertTrue(service.mediaPlayer.getCurrentPosition() >= 60000);
        // Hands the saved intent of notification 2's first action straight to the service; as
        // checked below, it pauses, unbinds Home, the player and the volume page, removes the
        // notification and stops the service.
        service.onStartCommand(shadowOf(shadowOf(app.getSystemService(NotificationManager.class))
                .getNotification(2).actions[0].actionIntent).getSavedIntent(), 0, 1);
        idle(50);
        assertEquals(R.drawable.ic_play_circle, icon(home.btnPlayMusic));
        assertEquals(R.drawable.ic_play_circle, icon(player.btnPlay));
        assertFalse(home.pagerAdapter.volumePage.isPlaying);
        assertTrue(!home.isBound && !MusicPlayerActivity.serviceBound && !home.pagerAdapter.volumePage.isBound);
        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(2));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void playerInSavedThemeAndPreviousWithSongOutsidePlaylist() {
        // The player reopened on a fresh service (state -1), its song since deleted from the Music page's playlist.
        String gone = new Gson().toJson(new Song(2004, "/sdcard/d.mp3", "Delta", "Fourth", "Dee"));
        // The playlist is SONGS, but the saved current song, Delta, is not in it.
        app.getSharedPreferences("current_setting", 0).edit().putString("current_setting_playlist", new Gson().toJson(SONGS))
                .putString("current_setting_song", gone).commit();
        app.getSharedPreferences("currentSong", 0).edit().putString("song", gone).commit();
        app.getSharedPreferences("theme", 0).edit().putInt("id_theme", 3).commit();
        MusicPlayerActivity player = Robolectric.buildActivity(MusicPlayerActivity.class,
                new Intent(app, MusicPlayerActivity.class).setAction("pending")).setup().get();
        // The window, not only the inflated views, takes the saved dark theme's background.
        TypedValue dark = new TypedValue();
        player.getTheme().resolveAttribute(android.R.attr.colorBackground, dark, true);
        assertEquals(dark.data, ((ColorDrawable) player.getWindow().getDecorView().getBackground()).getColor());
        // Previous from a song outside the playlist is refused as if from the first song, and
        // Delta stays.
        player.btnPrevious.performClick();
        assertEquals(app.getString(R.string.this_is_first_song_Cant_previous), ShadowToast.getTextOfLatestToast());
        assertEquals("Delta", text(player.songText));
        // Play still loads Delta itself, outside the playlist.
        player.btnPlay.performClick();
        deliver();
        assertPlays("/sdcard/d.mp3");
    }

    @Test
    public void shuffleAndRepeatExcludeEachOtherPersistAndSteerCompletion() {
        // Command 1 with Alpha and the playlist starts Alpha; each source lasts 1000 ms, so idling
        // that long completes it and the service moves on to Bravo.
        service.onStartCommand(new Intent().putExtra("control_player", 1).putExtra("song", SONGS.get(0))
                .putParcelableArrayListExtra("playlist", new ArrayList<>(SONGS)), 0, 1);
        idle(1000);
        assertPlays("/sdcard/b.mp3");
        service.onStartCommand(command(8, "current_setting_shuffle"), 0, 1);
        // Repeat on turns shuffle off; completion then replays Bravo.
        service.onStartCommand(command(9, "current_setting_repeat"), 0, 1);
        assertFalse(service.shuffleEnabled);
        idle(1000);
        assertPlays("/sdcard/b.mp3");
        assertTrue(service.mediaPlayer.isPlaying());
        // Shuffle on turns repeat off; completion then picks an index other than 1.
        service.onStartCommand(command(8, "current_setting_shuffle"), 0, 1);
        assertFalse(service.repeatEnabled);
        idle(1000);
        assertNotEquals(1, service.position);
        assertPlays(SONGS.get(service.position).path);
        SharedPreferences prefs = app.getSharedPreferences("current_setting", 0);
        assertTrue(prefs.getBoolean("current_setting_shuffle", false));
        assertFalse(prefs.getBoolean("current_setting_repeat", true));
        // A new service reads the saved flags when it is created.
        MusicService restarted = Robolectric.buildService(MusicService.class).create().get();
        assertTrue(restarted.shuffleEnabled);
        assertFalse(restarted.repeatEnabled);
    }

    @Test
    public void songStoreWrittenByPageReadByHomeServiceAndPlayer() {
        // Page 2 is the Music page; it queries AudioStore and writes the playlist to
        // "current_setting".
        Home_Activity home = home(2, false);
        String json = app.getSharedPreferences("current_setting", 0).getString("current_setting_playlist", null);
        // Bravo is stored under Gson's field names, with the fallbacks applied and the year as
        // mYear.
        assertTrue(json.contains("{\"mPath\":\"/sdcard/b.mp3\",\"mTitle\":\"Bravo\",\"mAlbum\":\"unknown\",\"mArtist\":\"Unknown\",\"mYear\":2002}"));
        assertEquals(SONGS, home.loadPlaylist());
        home.saveCurrentSong(SONGS.get(2));
        assertEquals(SONGS.get(2), home.loadCurrentSong());
        // The bar tap plays the just-saved song and posts notification 2, whose content intent
        // opens the player below.
        home.layoutPlayMusic.performClick();
        deliver();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Intent pending = shadowOf(shadowOf(manager).getNotification(2).contentIntent).getSavedIntent();
        MusicPlayerActivity player = Robolectric.buildActivity(MusicPlayerActivity.class, pending).setup().get();
        assertEquals("unknown", text(player.songText));
        assertEquals("Cid", text(player.singerText));
        assertEquals(SONGS, player.getPlaylist());
        assertEquals(SONGS.get(2), player.getCurrentSong());
    }
}
