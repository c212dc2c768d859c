/*
 * Checks the settings screens under Robolectric: the settings list's rows launch the share, theme
 * and notification screens, and the theme picker maps a stored theme id to a list position and
 * back. The notification screen toggles a stored flag while stopping or starting VolumeService.
 * The theme id and the notification flag both live in the "theme" preference file and are read
 * back through the theme field after each click. Started and stopped activities and services are
 * only recorded, and are read back through the shadow application.
 */
package com.elneren.volume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import com.elneren.volume.activities.MainActivity;
import com.elneren.volume.activities.Notification;
import com.elneren.volume.activities.SettingActivity;
import com.elneren.volume.activities.Theme;
import com.elneren.volume.bassbooster.equalizer.R;
import com.elneren.volume.services.VolumeService;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * JUnit builds a new instance for each test, so the fields below are fresh every time.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication sa = shadowOf(app);
    private final SharedPreferences theme = app.getSharedPreferences("theme", 0);

    @Test
    public void settingsRows() {
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        s.findViewById(R.id.ln_st_1).performClick();
        Intent share = sa.getNextStartedActivity();
        // The share row sends text that ends with the app's own package name.
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Volume Booster: https://play.google.com/store/apps/details?id=" + app.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));
        s.findViewById(R.id.ln_st_4).performClick();
        assertEquals(Theme.class.getName(), sa.getNextStartedActivity().getComponent().getClassName());
        s.findViewById(R.id.ln_st_6).performClick();
        assertEquals(Notification.class.getName(), sa.getNextStartedActivity().getComponent().getClassName());
        s.findViewById(R.id.ln_st_5).performClick();
        // Row ln_st_5 starts no activity and keeps the screen open.
        assertNull(sa.getNextStartedActivity());
        assertFalse(s.isFinishing());
        s.findViewById(R.id.back_image4).performClick();
        assertTrue(s.isFinishing());
    }

    @Test
    public void themePickAndApply() {
        theme.edit().putInt("id_theme", 3).commit();
        Theme t = Robolectric.buildActivity(Theme.class).setup().get();
        // Stored id 3 selects list position 2, so the position is the id minus one.
        assertEquals(2, t.selectedIndex);
        // Six theme entries, with the check mark only on the selected one.
        assertEquals(6, t.binding.themesList.getChildCount());
        assertEquals(View.VISIBLE, t.binding.themesList.getChildAt(2).findViewById(R.id.ivCheck).getVisibility());
        t.binding.themesList.getChildAt(4).performClick();
        // Runs the list update the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, t.selectedIndex);
        assertEquals(View.VISIBLE, t.binding.themesList.getChildAt(4).findViewById(R.id.ivCheck).getVisibility());
        assertEquals(View.GONE, t.binding.themesList.getChildAt(2).findViewById(R.id.ivCheck).getVisibility());
        t.binding.applyButton.performClick();
        // Applying position 4 stores id 5, the same off-by-one as on opening.
        assertEquals(5, theme.getInt("id_theme", 0));
        Intent restart = sa.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // The mask checks that all three flags are set while allowing others.
        assertEquals(flags, restart.getFlags() & flags);
        // The restarted screens take the new theme: Theme opens on the fifth entry.
        assertEquals(4, Robolectric.buildActivity(Theme.class).setup().get().selectedIndex);
        t.binding.backImage.performClick();
        assertTrue(t.isFinishing());
    }

    @Test
    public void notificationToggleAndBack() {
        Notification n = Robolectric.buildActivity(Notification.class).setup().get();
        assertTrue(n.notificationsEnabled);
        assertEquals(R.drawable.ic_check_true, shadowOf(n.checkImage.getDrawable()).getCreatedFromResId());
        // With no stored value the flag reads as on; this first tap stores false and stops
        // VolumeService.
        n.notificationLayout.performClick();
        assertFalse(theme.getBoolean("notifi", true));
        assertEquals(VolumeService.class.getName(), sa.getNextStoppedService().getComponent().getClassName());
        assertEquals(R.drawable.ic_none_checked, shadowOf(n.checkImage.getDrawable()).getCreatedFromResId());
        // Runs a second of posted main-looper work between the two taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The second tap stores true and starts VolumeService again.
        n.notificationLayout.performClick();
        assertTrue(theme.getBoolean("notifi", false));
        assertEquals(VolumeService.class.getName(), sa.getNextStartedService().getComponent().getClassName());
        n.backButton.performClick();
        assertTrue(n.isFinishing());
    }
}
