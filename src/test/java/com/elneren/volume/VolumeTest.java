/*
 * Robolectric tests that drive the volume page in Home_Activity and VolumeService's foreground
 * notification, then check the music stream's level, the selected grid cell, the seek bar and the
 * notification label. Each test opens the page through MainActivity's tile and acts on the grid,
 * seek bar, knob or notification buttons. Where an action only starts the service, runService
 * idles the main looper and then delivers the newest service start by hand. outsideVolume imitates
 * a change made outside the app by setting the stream and telling the Settings observers. setUp
 * fixes the level at 10 of 15 and clears the static loudness flag before every test.
 */
package com.elneren.volume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.equalizer.VolumeFragment;
import com.elneren.volume.activities.Home_Activity;
import com.elneren.volume.activities.MainActivity;
import com.elneren.volume.bassbooster.equalizer.R;
import com.elneren.volume.services.MusicService;
import com.elneren.volume.services.VolumeService;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Volume page and volume notification (STREAM_MUSIC is stream 3, max 15 in the host). */
@RunWith(RobolectricTestRunner.class)
public class VolumeTest {
    private Application app;
    private AudioManager audio;
    /**
     * Set by openVolumePage; pageFollowsThePlayerAfterAStop drives this controller through a stop
     * and back.
     */
    private ActivityController<Home_Activity> home;
    /**
     * Returned by TestDevice.setUp and used only to send a player command directly.
     */
    private MusicService music;

    @Before
    public void setUp() {
        music = TestDevice.setUp();
        app = RuntimeEnvironment.getApplication();
        audio = app.getSystemService(AudioManager.class);
        // Level 10 lies in cell 4's band, 9 to 11 of the host's cell steps 0, 1, 3, 6, 9, 12 and
        // 15, so every page opens on cell 4; flags 0 asks for no system volume UI.
        audio.setStreamVolume(3, 10, 0);
        // The flag is static and could otherwise carry a boost left by one test into the next, so
        // it is reset here.
        VolumeFragment.loudnessEnabled = false;
    }

    /** MainActivity's Volume tile opens Home_Activity; its first page is the volume page. */
    private VolumeFragment openVolumePage() {
        // The tile's click only asks for Home_Activity, and getNextStartedActivity takes that
        // intent from the shadow's queue so the activity can be built from it.
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.tv_volume).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // setup() runs create, start and resume, so the pager and its first page exist before
        // volumePage is read.
        home = Robolectric.buildActivity(Home_Activity.class, intent).setup();
        return home.get().pagerAdapter.volumePage;
    }

    /** Runs VolumeService for the last start (the page's broadcast reaches VolumeReciver first). */
    private VolumeService runService() {
        // Idling first lets the page's broadcast and its receiver run, and those make the start
        // that the list below must contain.
        shadowOf(Looper.getMainLooper()).idle();
        java.util.List<Intent> starts = shadowOf(app).getAllStartedServices();
        // The newest start is used; with no start at all the index is -1 and get fails.
        // startCommand passes flags 0 and start id 1.
        return Robolectric.buildService(VolumeService.class, starts.get(starts.size() - 1)).create().startCommand(0, 1).get();
    }

    /** The volume the device reports, as a real device does: Settings.System tells its observers. */
    private void outsideVolume(int volume) {
        // Flags 0 change the level quietly, as an outside source would, without going through the
        // page.
        audio.setStreamVolume(3, volume, 0);
        // The change is announced on the speaker music-volume setting, because the observers react
        // to this notification rather than to the stream itself.
        app.getContentResolver().notifyChange(Settings.System.getUriFor("volume_music_speaker"), null);
        // The observers' callbacks are queued on the main looper and only run once it idles.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String label(VolumeService service) {
        // This is null until the service has gone to the foreground, so call label only after
        // runService has started it.
        Notification n = shadowOf(service).getLastForegroundNotification();
        // Inflating the RemoteViews yields the text the user would see in the notification.
        return ((TextView) n.contentView.apply(app, null).findViewById(R.id.tv_volume_notifi)).getText().toString();
    }

    @Test
    public void gridCellSetsVolumeStep() {
        VolumeFragment page = openVolumePage();
        // Level 10 from setUp falls in cell 4's band.
        assertEquals(4, page.volumeAdapter.selectedIndex);
        page.volumeGrid.performItemClick(null, 3, 3);
        // The checks come after runService, which delivers the start that the grid click caused.
        VolumeService service = runService();
        assertEquals(6, audio.getStreamVolume(3));
        assertEquals(3, page.volumeAdapter.selectedIndex);
        assertEquals(6, page.volumeSeekBar.getProgress());
        assertEquals("40%", label(service));
    }

    @Test
    public void seekBarSetsVolume() {
        VolumeFragment page = openVolumePage();
        // One DPAD_RIGHT moves the bar one step, 10 to 11, still inside cell 4's band of 9 to 11,
        // so the cell stays 4.
        page.volumeSeekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        runService();
        assertEquals(11, audio.getStreamVolume(3));
        assertEquals(4, page.volumeAdapter.selectedIndex);
    }

    /** The knob sets the exact step (13, inside the 80% band), not the band's lowest step. */
    @Test
    public void knobTapSetsVolume() {
        // Set before the page opens so it starts at 12, cell 5's lowest step; the tap then gives
        // 13 and the cell stays 5, whose band is 12 to 14.
        audio.setStreamVolume(3, 12, 0);
        VolumeFragment page = openVolumePage();
        page.volumeKnob.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 80, 80, 0));
        page.volumeKnob.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 80, 80, 0));
        runService();
        assertEquals(13, audio.getStreamVolume(3));
        assertEquals(13, page.volumeSeekBar.getProgress());
        assertEquals(5, page.volumeAdapter.selectedIndex);
    }

    @Test
    public void maxCellBoostsLoudness() {
        VolumeFragment page = openVolumePage();
        // Cell 7 is the one past cell 6: the full 15 plus the enhancer, labelled Max.
        page.volumeGrid.performItemClick(null, 7, 7);
        VolumeService service = runService();
        assertEquals(15, audio.getStreamVolume(3));
        assertTrue(VolumeFragment.loudnessEnhancer.getEnabled());
        assertEquals(7, page.volumeAdapter.selectedIndex);
        assertEquals("Max", label(service));
        // A user's move of the seek bar or the knob ends the boost and keeps the exact volume.
        for (int i = 0; i < 5; i++) {
            // Five presses take 15 down to 10, in cell 4's band; the check follows with no
            // runService, so the bar writes the stream at once.
            page.volumeSeekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        }
        assertEquals(10, audio.getStreamVolume(3));
        assertEquals(4, page.volumeAdapter.selectedIndex);
        assertFalse(VolumeFragment.loudnessEnabled);
        assertFalse(VolumeFragment.loudnessEnhancer.getEnabled());
        // Re-arms the boost so the knob path can be checked the same way.
        page.volumeGrid.performItemClick(null, 7, 7);
        runService();
        assertTrue(VolumeFragment.loudnessEnhancer.getEnabled());
        // The knob's state 9 of 16 sits at 27 degrees clockwise from straight up.
        float x = page.volumeKnob.getWidth() / 2f + 40 * (float) Math.sin(Math.toRadians(27));
        float y = page.volumeKnob.getHeight() / 2f - 40 * (float) Math.cos(Math.toRadians(27));
        page.volumeKnob.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        page.volumeKnob.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0));
        assertEquals(9, audio.getStreamVolume(3));
        // 9 is cell 4's lowest step, so cell 4 is selected.
        assertEquals(4, page.volumeAdapter.selectedIndex);
        assertFalse(VolumeFragment.loudnessEnabled);
        assertFalse(VolumeFragment.loudnessEnhancer.getEnabled());
        // Six presses take 9 to 15; reaching the top with the bar selects cell 6, not cell 7, and
        // leaves the enhancer off.
        for (int i = 0; i < 6; i++) {
            page.volumeSeekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        }
        assertEquals(6, page.volumeAdapter.selectedIndex);
        assertFalse(VolumeFragment.loudnessEnhancer.getEnabled());
        page.volumeGrid.performItemClick(null, 7, 7);
        runService();
        assertTrue(VolumeFragment.loudnessEnhancer.getEnabled());
        // Cell 6 also sets 15, so leaving Max this way only switches the enhancer off.
        page.volumeGrid.performItemClick(null, 6, 6);
        runService();
        assertFalse(VolumeFragment.loudnessEnhancer.getEnabled());
        assertEquals(15, audio.getStreamVolume(3));
    }

    @Test
    public void outsideChangeMovesGridCell() {
        VolumeFragment page = openVolumePage();
        // 7 lies in cell 3's band of 6 to 8, so the grid follows a change it did not make.
        outsideVolume(7);
        // The stream check below shows that neither the page nor the service rewrote 7 to the
        // band's step 6.
        runService();
        assertEquals(7, audio.getStreamVolume(3));
        assertEquals(7, page.volumeSeekBar.getProgress());
        assertEquals(3, page.volumeAdapter.selectedIndex);
    }

    @Test
    public void notificationSwitchStopsAndStartsService() {
        VolumeFragment page = openVolumePage();
        page.notifySwitch.performClick();
        // Each read uses the default that the expected value rules out, so a missing key fails the
        // test too.
        assertFalse(app.getSharedPreferences("theme", 0).getBoolean("notifi", true));
        assertEquals(VolumeService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // Clears the earlier starts, including the page's, so the next started service is the one
        // the second click made.
        shadowOf(app).clearStartedServices();
        page.notifySwitch.performClick();
        assertTrue(app.getSharedPreferences("theme", 0).getBoolean("notifi", false));
        assertEquals(VolumeService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void notificationButtonsSetVolumeAndCloseStops() {
        VolumeFragment page = openVolumePage();
        VolumeService service = runService();
        assertEquals(10, audio.getStreamVolume(3));
        // 10 of 15 is near 67% yet the label reads 60%, so the text follows the band, not the
        // ratio.
        assertEquals("60%", label(service));
        // Inflated once; later clicks on this copy still send the notification's pending intents,
        // which runService then delivers.
        View buttons = shadowOf(service).getLastForegroundNotification().contentView.apply(app, null);
        // Max from the page, then 100% from the notification: dragging to the top later shows 100%
        // and brings no boost back.
        page.volumeGrid.performItemClick(null, 7, 7);
        runService();
        // tv_6 gives 100% and clears the boost flag that Max set.
        buttons.findViewById(R.id.tv_6).performClick();
        runService();
        assertFalse(VolumeFragment.loudnessEnabled);
        // One step down and back up reaches 15 by dragging; since tv_6 cleared the boost, the top
        // stays cell 6 with no enhancer.
        page.volumeSeekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        page.volumeSeekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        runService();
        assertEquals(15, audio.getStreamVolume(3));
        assertEquals(6, page.volumeAdapter.selectedIndex);
        assertFalse(VolumeFragment.loudnessEnabled);
        assertFalse(VolumeFragment.loudnessEnhancer.getEnabled());
        buttons.findViewById(R.id.tv_5).performClick();
        service = runService();
        // tv_5 sets 12, cell 5's step, labelled 80%.
        assertEquals(12, audio.getStreamVolume(3));
        assertEquals("80%", label(service));
        // No runService follows, so the running service updates its label from the settings change
        // alone.
        outsideVolume(1);
        assertEquals("10%", label(service));
        buttons.findViewById(R.id.close_service).performClick();
        service = runService();
        // isStoppedBySelf shows that the service ended itself through stopSelf rather than being
        // stopped from outside.
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(app.getSharedPreferences("theme", 0).getBoolean("notifi", true));
    }

    /** Back from the background (stopped, not destroyed), the page stays bound and follows the player. */
    @Test
    public void pageFollowsThePlayerAfterAStop() {
        VolumeFragment page = openVolumePage();
        // The activity is sent to the background and brought back without being destroyed.
        home.pause().stop().restart().start().resume();
        assertTrue(page.isBound);
        // Commands the player directly; the page is seen to follow only after the looper idles.
        music.onStartCommand(new Intent().putExtra("control_player", 1).putExtra("song", MusicTest.SONGS.get(0))
                .putParcelableArrayListExtra("playlist", new ArrayList<>(MusicTest.SONGS)), 0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isPlaying);
    }

    /** Closed with its button and started again, the service watches the settings once. */
    @Test
    public void closedServiceStopsWatchingTheSettings() {
        // The first instance is started and then destroyed; if destroy left its observer
        // registered, the count below would be 2 instead of the second instance's 1.
        Robolectric.buildService(VolumeService.class, new Intent().putExtra("action", 9)).create().startCommand(0, 1).destroy();
        Robolectric.buildService(VolumeService.class, new Intent()).create();
        assertEquals(1, shadowOf(app.getContentResolver()).getContentObservers(Settings.System.CONTENT_URI).size());
    }

    /** Each cell's step maps back to that cell (host: 15 steps; a 25-step device), band edges included. */
    @Test
    public void volumeBandsRoundTrip() {
        // Each row lists the steps of cells 0 to 6, and its last entry is also the stream maximum
        // set below.
        for (int[] steps : new int[][] {{0, 1, 3, 6, 9, 12, 15}, {0, 2, 5, 10, 15, 20, 25}}) {
            shadowOf(audio).setStreamMaxVolume(steps[6]);
            VolumeFragment page = openVolumePage();
            for (int cell = 0; cell < 7; cell++) {
                page.volumeGrid.performItemClick(null, cell, cell);
                runService();
                assertEquals(steps[cell], audio.getStreamVolume(3));
                // Reporting the same step from outside must select the same cell, band edges
                // included.
                outsideVolume(steps[cell]);
                assertEquals(cell, page.volumeAdapter.selectedIndex);
            }
            // One under the top, 14 of 15 or 24 of 25, stays in cell 5; only the full maximum
            // selects cell 6.
            outsideVolume(steps[6] - 1);
            assertEquals(5, page.volumeAdapter.selectedIndex);
            // Both tables select cell 1, although 1 of 25 is under cell 1's step 2, so a level
            // below that step still selects cell 1.
            outsideVolume(1);
            assertEquals(1, page.volumeAdapter.selectedIndex);
        }
    }
}
