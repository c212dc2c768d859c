/*
 * Checks MainActivity's start and exit flows and Home_Activity's tabbed home. MainActivity asks
 * for four permissions and shows a settings dialog while they are missing; its exit dialog rates,
 * stays or ends the process; its tiles open Home_Activity on a given page and set the static
 * adsHidden. Home_Activity is checked for tab tint, pager pages, the volume service and the mini
 * player bar restored from stored song preferences. The ShadowApplication sa queues started
 * activities and services, and getNextStartedActivity removes each one it returns.
 */
package com.elneren.volume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import com.elneren.volume.activities.Home_Activity;
import com.elneren.volume.activities.MainActivity;
import com.elneren.volume.activities.MusicPlayerActivity;
import com.elneren.volume.activities.SettingActivity;
import com.elneren.volume.bassbooster.equalizer.R;
import com.elneren.volume.services.VolumeService;
import java.security.Permission;
import java.util.List;
import model.Song;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TestDevice.RealEqualizer.class, TestDevice.RealBassBoost.class, TestDevice.RealVirtualizer.class})
public class HomeTest {
    private static final String VOLUME = VolumeService.class.getName();
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication sa = shadowOf(app);
    // The four runtime permissions requested at start; the same array is passed back in the
    // simulated answers.
    private static final String[] PERMS = {Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS};

    @Test
    public void appStartAsksPermissionsAndDialogGoesToSettings() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        assertEquals(4, shadowOf(a).getLastRequestedPermission().requestedPermissions.length);
        assertFalse(a.permissionDialog.isShowing());
        // The results are all 0, which is PERMISSION_GRANTED, yet the dialog shows because the
        // permissions are still not held; once they are held the same answer gives "Permission
        // Granted!".
        a.onRequestPermissionsResult(1, PERMS, new int[4]);
        assertTrue(a.permissionDialog.isShowing());
        assertEquals("Please grant all permissions to access additional functionality.",
                ((TextView) a.permissionDialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button opens the app details settings page addressed by package URI.
        a.permissionDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = sa.getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        // Each resume checks again: the dialog stays while permissions are missing and closes once
        // they are granted.
        c.pause().resume();
        assertTrue(a.permissionDialog.isShowing());
        sa.grantPermissions(PERMS);
        c.pause().resume();
        assertFalse(a.permissionDialog.isShowing());
        a.onRequestPermissionsResult(1, PERMS, new int[4]);
        assertEquals("Permission Granted!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitDialogNoAndRate() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back shows the exit dialog; rate opens the app's store page, and no only closes it
        // without finishing.
        a.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.rate).performClick();
        Intent rate = sa.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), rate.getDataString());
        d.findViewById(R.id.no).performClick();
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        Dialog d2 = ShadowDialog.getLatestDialog();
        // yes ends the process: the host turns System.exit into an exception to see it.
        System.setSecurityManager(new SecurityManager() {
            // Other permission checks pass, so only exit is intercepted while this manager is
            // installed.
            public void checkPermission(Permission perm) {
            }

            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            d2.findViewById(R.id.yes).performClick();
            fail();
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        }
        // Removing the manager lets later code call System.exit normally again.
        System.setSecurityManager(null);
        assertFalse(d2.isShowing());
        assertTrue(a.isFinishing());
    }

    @Test
    public void homeTilesOpenTheirScreens() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] tiles = {R.id.tv_equalizer, R.id.tv_volume, R.id.tv_music};
        // Tile pages pair by index with the tiles: equalizer 1, volume 0, music 2.
        int[] pages = {1, 0, 2};
        for (int i = 0; i < 3; i++) {
            a.findViewById(tiles[i]).performClick();
            Intent next = sa.getNextStartedActivity();
            assertEquals(Home_Activity.class.getName(), next.getComponent().getClassName());
            assertEquals(pages[i], next.getIntExtra("openFragment", -1));
            // adsHidden is checked after each click, so it is true only after the equalizer tile
            // and false again after the volume and music tiles.
            assertEquals(i == 0, Home_Activity.adsHidden);
        }
        a.findViewById(R.id.tv_setting).performClick();
        assertEquals(SettingActivity.class.getName(), sa.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabbedHomeShowsPagesTabsBarSettingsAndShare() {
        TestDevice.setUp();
        // The flag is static and may still hold an earlier value, so it is reset for the ads icon
        // to show.
        Home_Activity.adsHidden = false;
        Intent start = new Intent(app, Home_Activity.class).putExtra("openFragment", 2);
        Home_Activity h = Robolectric.buildActivity(Home_Activity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, h.viewPager.getCurrentItem());
        // The default tint is the colour TabSelectedListener uses for theme 1.
        int blue = Color.parseColor("#3294FF");
        assertEquals(new PorterDuffColorFilter(blue, PorterDuff.Mode.SRC_ATOP), h.tabLayout.getTabAt(2).getIcon().getColorFilter());
        for (int page : new int[] {0, 1, 3}) {
            // Clicking each tab moves the pager to that page, whose fragment then has a view.
            h.tabLayout.getTabAt(page).view.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, h.viewPager.getCurrentItem());
            assertNotNull(h.pagerAdapter.getItem(page).mView);
            assertNotNull(h.tabLayout.getTabAt(page).getIcon());
        }
        // Only the last selected tab keeps the tint; the tab left, 2, has its filter cleared.
        assertEquals(new PorterDuffColorFilter(blue, PorterDuff.Mode.SRC_ATOP), h.tabLayout.getTabAt(3).getIcon().getColorFilter());
        assertNull(h.tabLayout.getTabAt(2).getIcon().getColorFilter());
        // With no stored song the mini player bar is hidden, and the volume service is started.
        assertEquals(View.GONE, h.layoutPlayMusic.getVisibility());
        assertEquals(View.VISIBLE, h.imgAds.getVisibility());
        assertTrue(sa.getAllStartedServices().stream().anyMatch(i -> VOLUME.equals(i.getComponent().getClassName())));
        h.imgList.performClick();
        assertEquals(SettingActivity.class.getName(), sa.getNextStartedActivity().getComponent().getClassName());
        // The ads icon shares a text that ends with the store details link for this package.
        h.imgAds.performClick();
        Intent share = sa.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));
    }

    @Test
    public void miniBarShowsStoredSongAndThemeFiveTint() {
        TestDevice.setUp();
        // The stored song JSON uses the m-prefixed field names; the playlist holds this one song.
        String song = "{\"mPath\":\"/m/a.mp3\",\"mTitle\":\"Song A\",\"mAlbum\":\"Al\",\"mArtist\":\"Art\",\"mYear\":2001}";
        app.getSharedPreferences("currentSong", 0).edit().putString("song", song).commit();
        app.getSharedPreferences("current_setting", 0).edit().putString("current_setting_playlist", "[" + song + "]").commit();
        // Theme 5 gives the tab tint #FF8832, and notifi false keeps the volume service from
        // starting.
        app.getSharedPreferences("theme", 0).edit().putInt("id_theme", 5).putBoolean("notifi", false).commit();
        Home_Activity h = Robolectric.buildActivity(Home_Activity.class).setup().get();
        assertEquals(View.VISIBLE, h.layoutPlayMusic.getVisibility());
        assertEquals("Song A", h.tvSongName.getText().toString());
        assertEquals("Art", h.tvSingerName.getText().toString());
        assertEquals(new PorterDuffColorFilter(Color.parseColor("#FF8832"), PorterDuff.Mode.SRC_ATOP),
                h.tabLayout.getTabAt(0).getIcon().getColorFilter());
        assertTrue(sa.getAllStartedServices().stream().noneMatch(i -> VOLUME.equals(i.getComponent().getClassName())));
        // The play button sends the service control_player 3; tapping the bar opens the player
        // screen with control_player 1, the song and the one-item playlist.
        h.btnPlayMusic.performClick();
        List<Intent> started = sa.getAllStartedServices();
        assertEquals(3, started.get(started.size() - 1).getIntExtra("control_player", -1));
        h.layoutPlayMusic.performClick();
        Intent open = sa.getNextStartedActivity();
        assertEquals(MusicPlayerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("control_player", -1));
        assertEquals("Song A", ((Song) open.getParcelableExtra("song")).title);
        assertEquals(1, open.getParcelableArrayListExtra("playlist").size());
    }
}
