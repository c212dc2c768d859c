/*
 * Checks the equalizer page of Home_Activity against effect shadows supplied by TestDevice:
 * presets, band sliders, bass, virtualizer and loudness knobs, the home on/off switch, saving and
 * named presets. Each case opens the page exactly as the MainActivity tile does and keeps that
 * intent, so restart() can destroy the activity and build it again over the same preferences.
 * Cases then check what a new start restores. The fields are replaced at each start, so they must
 * be read again after restart().
 */
package com.elneren.volume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.audiofx.Equalizer;
import android.media.audiofx.Virtualizer;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;

import app.equalizer.EqualizerFragment;
import com.elneren.volume.activities.Home_Activity;
import com.elneren.volume.activities.MainActivity;
import com.elneren.volume.bassbooster.equalizer.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TestDevice.RealEqualizer.class, TestDevice.RealBassBoost.class, TestDevice.RealVirtualizer.class})
public class EqualizerTest {
    // The intent taken from the tile click, reused so every start sees the same extras.
    private Intent intent;
    private ActivityController<Home_Activity> controller;
    private Home_Activity home;
    private EqualizerFragment page;

    @Before
    public void openFromTile() {
        TestDevice.setUp();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_equalizer).performClick();
        intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Extra openFragment 1 is what makes Home_Activity open its equalizer page.
        assertEquals(1, intent.getIntExtra("openFragment", 0));
        start();
    }

    private void start() {
        controller = Robolectric.buildActivity(Home_Activity.class, intent).setup();
        home = controller.get();
        // Idling lets the pager create the equalizer fragment before equalizerPage is read.
        shadowOf(Looper.getMainLooper()).idle();
        page = home.pagerAdapter.equalizerPage;
    }

    /** Closes the app and starts it again over the same preferences. */
    private void restart() {
        home.finish();
        // Preferences are left untouched, which is what lets the next start restore saved
        // settings.
        controller.pause().stop().destroy();
        start();
    }


    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(home);
    }

    private void select(int position) {
        page.presetSpinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void drag(int band, int progress) {
        SeekBar bar = page.bandSeekBars[band];
        // setProgress from code reports a change that is not from the user, so the listener's
        // start and stop calls are made around it to act as a drag.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        listener.onStopTrackingTouch(bar);
        // Idling runs any work the listener posts, such as storing the slider.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View view) {
        // A press and release at (1,1) count as one tap; each tap on a knob adds 100 to its
        // strength, as the knob cases show.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void equalizerTileOpensThePage() {
        assertEquals(1, home.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, home.findViewById(R.id.switchMaterial).getVisibility());
        Spinner spinner = page.presetSpinner;
        // The spinner lists the device presets, Rock at 3, followed by Custom as its last item at
        // 4.
        assertEquals(5, spinner.getCount());
        assertEquals("Rock", spinner.getItemAtPosition(3));
        assertEquals("Custom", spinner.getItemAtPosition(4));
        assertTrue(page.bandSeekBars[0].isEnabled());
    }

    @Test
    public void homeSwitchTurnsTheControlsOnAndOff() {
        CompoundButton toggle = home.findViewById(R.id.switchMaterial);
        assertTrue(toggle.isChecked());
        // Switching off disables the sliders, knobs, save button and the equalizer effect itself;
        // switching back on enables them again.
        toggle.performClick();
        assertFalse(page.bandSeekBars[4].isEnabled());
        assertFalse(page.bassKnob.isEnabled());
        assertFalse(page.saveButton.isEnabled());
        assertFalse(page.equalizer.getEnabled());
        toggle.performClick();
        assertTrue(page.saveButton.isEnabled());
    }

    @Test
    public void bandSeekBarSetsTheLevelAndStoresTheSlider() {
        // Progress 75 becomes level 750 by the linear mapping (-1500 + 75 * 30), moves the spinner
        // to Custom and stores slider0 and spinnerpos.
        drag(0, 75);
        assertEquals(750, page.equalizer.getBandLevel((short) 0));
        // The label keeps showing the frequency because a change made from code is not from the
        // user.
        assertEquals("60Hz", page.freqLabels[0].getText().toString());
        assertEquals(4, page.presetSpinner.getSelectedItemPosition());
        assertEquals(75, prefs().getInt("slider0", -1));
        assertEquals(4, prefs().getInt("spinnerpos", -1));
    }

    @Test
    public void presetSpinnerAppliesTheDevicePreset() {
        // Rock sets band 0 to 900 and band 4 to 500, and the slider shows 80, since (900 + 1500) /
        // 30 = 80.
        select(3);
        assertEquals(900, page.equalizer.getBandLevel((short) 0));
        assertEquals(500, page.equalizer.getBandLevel((short) 4));
        assertEquals(80, page.bandSeekBars[0].getProgress());
        assertEquals(3, prefs().getInt("spinnerpos", -1));
    }

    @Test
    public void bassAndVirtualizerKnobsSetAndStoreTheirStrengths() {
        // One tap on the bass knob gives 100 and two on the virtualizer give 200; each strength is
        // stored at once, with no save.
        tap(page.bassKnob);
        tap(page.virtualizerKnob);
        tap(page.virtualizerKnob);
        tap(page.loudnessKnob);
        assertEquals(100, page.bassBoost.getRoundedStrength());
        assertEquals(100, prefs().getInt("bbslider", -1));
        assertEquals(200, page.virtualizer.getRoundedStrength());
        assertEquals(200, prefs().getInt("virslider", -1));
    }

    /** Saved settings (a preset, then Custom bands) are applied, shown and kept at the next start; band
     *  labels show frequencies, and dB only for a change by the user. */
    @Test
    public void savedSettingsComeBackAtTheNextStart() {
        assertEquals("60Hz", page.freqLabels[0].getText().toString());
        // Selecting Rock keeps the frequency labels, for example 14kHz on band 4.
        select(3);
        assertEquals("14kHz", page.freqLabels[4].getText().toString());
        tap(page.bassKnob);
        tap(page.virtualizerKnob);
        tap(page.virtualizerKnob);
        // Confirming the save dialog stores the preset and both knob strengths.
        page.saveButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        restart();
        assertEquals(3, page.presetSpinner.getSelectedItemPosition());
        assertEquals(900, page.equalizer.getBandLevel((short) 0));
        assertEquals(80, page.bandSeekBars[0].getProgress());
        assertEquals(100, page.bassBoost.getRoundedStrength());
        assertEquals(200, page.virtualizer.getRoundedStrength());
        assertEquals(3, prefs().getInt("spinnerpos", -1));
        assertEquals(100, prefs().getInt("bbslider", -1));
        assertEquals(200, prefs().getInt("virslider", -1));
        assertEquals("230Hz", page.freqLabels[1].getText().toString());
        // Knob taps continue from the restored strengths: bass 100 to 200, virtualizer 200 to 300.
        tap(page.bassKnob);
        tap(page.virtualizerKnob);
        assertEquals(200, page.bassBoost.getRoundedStrength());
        assertEquals(300, page.virtualizer.getRoundedStrength());
        SeekBar bar = page.bandSeekBars[1];
        // A change reported as from the user shows dB instead: progress 90 is level 1200, shown as
        // "12 dB".
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 90, true);
        assertEquals("12 dB", page.freqLabels[1].getText().toString());
        // Dragging band 1 makes the page Custom; after restart Custom, level 1200, slider 90 and
        // the unsaved virtualizer 300 all come back.
        drag(1, 90);
        restart();
        assertEquals(4, page.presetSpinner.getSelectedItemPosition());
        assertEquals(1200, page.equalizer.getBandLevel((short) 1));
        assertEquals(90, page.bandSeekBars[1].getProgress());
        assertEquals(300, page.virtualizer.getRoundedStrength());
        assertEquals(90, prefs().getInt("slider1", -1));
    }

    /** At a first start on a device without bass boost the page opens, and its knobs can be turned. */
    @Test
    public void firstStartWithoutBassBoost() {
        // TestDevice.noBassBoost and the cleared preferences give a first start with no bass
        // effect, so bassBoost is null and tapping its knob must not fail.
        TestDevice.noBassBoost = true;
        prefs().edit().clear().commit();
        restart();
        assertEquals(null, page.bassBoost);
        tap(page.bassKnob);
        tap(page.virtualizerKnob);
        assertEquals(100, page.virtualizer.getRoundedStrength());
    }

    /** An equalizer of six bands shows its first five. */
    @Test
    public void sixBandsShowFive() {
        // With six device bands the page still shows five sliders, and the fifth follows the
        // preset for band index 4.
        TestDevice.bands = 6;
        restart();
        select(3);
        assertEquals(66, page.bandSeekBars[4].getProgress());
    }

    @Test
    public void saveButtonConfirmWritesTheSettings() {
        select(2);
        // Clearing preferences proves the next values are written by the confirm step itself, not
        // left from the selection.
        prefs().edit().clear().apply();
        page.saveButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, prefs().getInt("spinnerpos", -1));
        // Slider 70 is what the mapping gives for the preset's band 0 level of 600.
        assertEquals(70, prefs().getInt("slider0", -1));
        assertEquals("Saved Bass Boost, Virtualizer, and Equalizer Settings", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void longPressOnSaveStoresANamedPreset() {
        // Band 1 at 90 is saved under "Warm", whose slide2 field holds that band's slider.
        drag(1, 90);
        assertEquals("Saved", saveNamed("Warm"));
        assertEquals("Warm", page.presetHelper.getAllPresets().get(0).name);
        assertEquals(90, page.presetHelper.getAllPresets().get(0).slide2);
        // A named preset is inserted before Custom, so Warm takes position 4 and Custom moves to
        // 5.
        assertEquals("Warm", page.presetSpinner.getItemAtPosition(4));
        assertEquals("Custom", page.presetSpinner.getItemAtPosition(5));
        // A picked named preset (and a device preset) is applied and shown again at the next start.
        drag(1, 20);
        saveNamed("Bright");
        // Each row is a spinner position, band 1's expected level and its slider: Warm 1200 and
        // 90, Bright -900 and 20, Rock 800 and 76.
        int[][] picks = {{4, 1200, 90}, {5, -900, 20}, {3, 800, 76}};
        for (int[] pick : picks) {
            // The selection alone is enough to make the choice come back after restart.
            select(pick[0]);
            restart();
            assertEquals(pick[0], page.presetSpinner.getSelectedItemPosition());
            assertEquals(pick[1], page.equalizer.getBandLevel((short) 1));
            assertEquals(pick[2], page.bandSeekBars[1].getProgress());
        }
    }

    private String saveNamed(String name) {
        // A long press opens a dialog whose view is the name field; the text of the latest toast
        // tells whether the name was taken.
        page.saveButton.performLongClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Empty names and names of device or stored presets (any case) are refused; a stored preset applies its bands. */
    @Test
    public void presetNames() {
        drag(2, 100);
        saveNamed("Mine");
        // An empty name is refused with a toast and the dialog stays open.
        assertEquals(home.getString(R.string.please_enter_equalizer_name), saveNamed(""));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Names already used by a device or stored preset are refused whatever their case, so only
        // Mine is kept.
        assertEquals(home.getString(R.string.equalizer_name_already_existed), saveNamed("rock"));
        assertEquals(home.getString(R.string.equalizer_name_already_existed), saveNamed("MINE"));
        assertEquals(1, page.presetHelper.getAllPresets().size());
        drag(2, 0);
        // Selecting Mine at position 4 puts band 2 back to 1500 after the slider was dragged to 0.
        select(4);
        assertEquals(1500, page.equalizer.getBandLevel((short) 2));
    }

    /** Slider 0..100 maps linearly onto the band range -1500..1500 and is stored back unchanged. */
    @Test
    public void equalizerLevelMapping() {
        // Each pair is slider and level; every slider step is 30, so 20 gives -1500 + 600 = -900.
        int[][] cases = {{0, -1500}, {50, 0}, {100, 1500}, {20, -900}};
        for (int[] c : cases) {
            drag(3, c[0]);
            assertEquals(c[1], page.equalizer.getBandLevel((short) 3));
            assertEquals(c[0], prefs().getInt("slider3", -1));
        }
    }
}
