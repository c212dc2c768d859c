/*
 * Drives a global five-band equalizer, bass boost and virtualizer on audio session 0 from a
 * fragment with band sliders, three knobs, a preset spinner and a save button, and keeps their
 * values in the default shared preferences. onCreate creates the effects. onCreateView must run
 * next: it reads the band count and millibel range, builds the preset list as device presets, then
 * stored presets, then Custom, and wires the listeners. Each slider or knob change runs
 * saveSettings, loadSettings, spinner reselection and updateSliders in that order, so preferences
 * are written first and the engine and widgets are then rebuilt from them.
 */
package app.equalizer;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.Virtualizer;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.android.DialogCallback;
import app.android.FragmentHolder;
import androidx.fragment.app.Fragment;

import com.elneren.volume.bassbooster.equalizer.R;

import database.PresetDbHelper;

import it.beppi.knoblibrary.Knob;

import model.EqualizerPreset;
import analytics.AnalyticsLogger;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class EqualizerFragment extends Fragment implements SeekBar.OnSeekBarChangeListener {

    /**
     * Constant gate checked by onProgressChanged and onStopTrackingTouch before they touch the
     * equalizer; being final and true, it never blocks them.
     */
    public final boolean enabled = true;
    /**
     * Created in onCreate; every method that uses it without a null check assumes onCreate has
     * already run.
     */
    public Equalizer equalizer = null;

    /**
     * May stay null when construction fails in onCreate; loadSettings and saveSettings try to
     * create it again.
     */
    public BassBoost bassBoost = null;
    /**
     * Scale between knob state and effect strength: the knobs set strength to state times this,
     * and onCreateView restores the knob state as stored strength divided by it in integer
     * arithmetic, so 300 shows as state 3.
     */
    public final int maxStrength = 100;

    /**
     * Placeholders until onCreateView replaces both with the engine's band level range in
     * millibels; every slider mapping divides by their difference.
     */
    public int maxBandLevel = 100;
    public int minBandLevel = 0;

    /**
     * Stays 0 until onCreateView reads the engine, so updateSliders and the seek bar callbacks do
     * nothing before then.
     */
    public int bandCount = 0;

    /**
     * Only five bands have widgets, and the setup loop and updateSliders stop at five even if the
     * engine reports more.
     */
    public final TextView[] freqLabels = new TextView[5];
    public final SeekBar[] bandSeekBars = new SeekBar[5];
    /**
     * Index into presetNames, whose last entry is the Custom item appended by
     * populatePresetSpinner; loadSettings overwrites it with the stored spinnerpos.
     */
    public int presetPosition = 0;

    public Button saveButton;
    /**
     * Mirrors the last value passed to setControlsEnabled; onCreateView enables everything while
     * it is false.
     */
    public boolean controlsEnabled = false;
    public Spinner presetSpinner;
    public Knob bassKnob;
    public Knob loudnessKnob;
    public Virtualizer virtualizer = null;
    public Knob virtualizerKnob;
    /**
     * Source of the stored named presets whose names follow the device presets in presetNames.
     */
    public PresetDbHelper presetHelper;

    /**
     * Takes a center frequency in milliHertz, as Equalizer.getCenterFreq returns it, and
     * truncates: 60000 gives 60Hz, 14000000 gives 14kHz, and anything under 1000 gives no text.
     */
    public static String formatFrequency(int milliHz) {
        if (milliHz < 1000) {
            return "";
        } else if (milliHz < 1000000) {
            return (milliHz / 1000) + "Hz";
        } else {
            return (milliHz / 1000000) + "kHz";
        }
    }

    /**
     * Reads the stored spinner position into presetPosition, then restores bass strength. When a
     * virtualizer exists it also restores its strength and the band levels; when none exists it
     * only creates one and sets its strength, leaving the bands as they are.
     */
    public final void loadSettings() {

        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getContext());
        presetPosition = settings.getInt("spinnerpos", 0);
        try {
            if (bassBoost != null) {
                bassBoost.setStrength((short) settings.getInt("bbslider", 0));
            } else {
                // Recreated on session 0 with priority 100; any failure is only printed, so the
                // virtualizer and bands are still handled.
                bassBoost = new BassBoost(100, 0);
                bassBoost.setStrength((short) settings.getInt("bbslider", 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (virtualizer != null) {
            virtualizer.setStrength((short) settings.getInt("virslider", 0));

            // Any position but Custom is a device or stored preset that applyPreset can reproduce;
            // Custom reads the five slider keys instead.
            if (presetPosition != presetNames.size() - 1) {
                try {
                    applyPreset(presetPosition);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    // Maps a stored 0..100 position onto the engine range: with -1500..1500 and 75
                    // stored, -1500 + 3000 * 75 / 100 gives 750 millibels.
                    equalizer.setBandLevel((short) 0, (short) (minBandLevel + (maxBandLevel - minBandLevel) * (settings.getInt("slider0", 0)) / 100));
                    equalizer.setBandLevel((short) 1, (short) (minBandLevel + (maxBandLevel - minBandLevel) * (settings.getInt("slider1", 0)) / 100));
                    equalizer.setBandLevel((short) 2, (short) (minBandLevel + (maxBandLevel - minBandLevel) * (settings.getInt("slider2", 0)) / 100));
                    equalizer.setBandLevel((short) 3, (short) (minBandLevel + (maxBandLevel - minBandLevel) * (settings.getInt("slider3", 0)) / 100));
                    equalizer.setBandLevel((short) 4, (short) (minBandLevel + (maxBandLevel - minBandLevel) * (settings.getInt("slider4", 0)) / 100));
                } catch (UnsupportedOperationException e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                virtualizer = new Virtualizer(100, 0);
                virtualizer.setStrength((short) settings.getInt("virslider", 0));
            } catch (Exception e) {
                e.printStackTrace();
            }
            presetNames.size();
        }
    }

    /**
     * Needs every widget found by onCreateView and the equalizer from onCreate; the effects follow
     * the widgets, so disabling the controls also switches the effects off.
     */
    public final void setControlsEnabled(boolean b) {
        presetSpinner.setEnabled(b);
        bandSeekBars[0].setEnabled(b);
        bandSeekBars[1].setEnabled(b);
        bandSeekBars[2].setEnabled(b);
        bandSeekBars[3].setEnabled(b);
        bandSeekBars[4].setEnabled(b);
        bassKnob.setEnabled(b);
        loudnessKnob.setEnabled(b);
        virtualizerKnob.setEnabled(b);
        saveButton.setEnabled(b);
        controlsEnabled = b;
        // Bass boost and virtualizer may be null after a failed creation, unlike the equalizer.
        if(bassBoost != null) {
            bassBoost.setEnabled(b);
        }
        if(virtualizer != null) {
            virtualizer.setEnabled(b);
        }
        equalizer.setEnabled(b);
    }

    /**
     * Spinner labels in the order device presets, stored presets, Custom; applyPreset and every
     * Custom check rely on this order.
     */
    public ArrayList<String> presetNames;
    /**
     * Stored presets in the same order as their names in presetNames, read in onCreateView.
     */
    public ArrayList<EqualizerPreset> customPresets;

    /**
     * Writes the spinner index, the bass and virtualizer strengths, and the band sliders only
     * while Custom is selected, so choosing a preset leaves the stored custom bands untouched.
     */
    public final void saveSettings() {
        //Retrieving settings
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getContext());
        //Modifying settings
        SharedPreferences.Editor editor = settings.edit();
        // This key tells onCreateView that the first-run defaults are already written.
        editor.putBoolean("initial", true);
        editor.putInt("spinnerpos", presetPosition);

        try {
            if (bassBoost != null) {
                editor.putInt("bbslider", bassBoost.getRoundedStrength());
            } else {
                bassBoost = new BassBoost(100, 0);
                editor.putInt("bbslider", bassBoost.getRoundedStrength());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            // An Error from the effect engine resets the stored strengths to zero, loudness
            // included.
            editor.putInt("bbslider", 0);
            editor.putInt("virslider", 0);
            editor.putFloat("loudslider", 0);
            e.printStackTrace();
        }

        if (virtualizer != null) {
            editor.putInt("virslider", virtualizer.getRoundedStrength());
        } else {
            try {
                virtualizer = new Virtualizer(100, 0);
                editor.putInt("virslider", virtualizer.getRoundedStrength());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Band level to slider position: level * 100 / range + 50, so with -1500..1500 a level of
        // 750 stores 75 and 0 stores 50.
        if (presetPosition == presetNames.size() - 1) {
            editor.putInt("slider0", ((equalizer.getBandLevel((short) 0) * 100) / (maxBandLevel - minBandLevel)) + 50);
            editor.putInt("slider1", ((equalizer.getBandLevel((short) 1) * 100) / (maxBandLevel - minBandLevel)) + 50);
            editor.putInt("slider2", ((equalizer.getBandLevel((short) 2) * 100) / (maxBandLevel - minBandLevel)) + 50);
            editor.putInt("slider3", ((equalizer.getBandLevel((short) 3) * 100) / (maxBandLevel - minBandLevel)) + 50);
            editor.putInt("slider4", ((equalizer.getBandLevel((short) 4) * 100) / (maxBandLevel - minBandLevel)) + 50);
        }
        // apply updates the in-memory values at once, so the loadSettings call that each caller
        // makes next already sees them.
        editor.apply();
    }

    /**
     * Must run after presetNames holds every device and stored name, so that Custom lands last.
     */
    public final void populatePresetSpinner() {
        presetNames.add("Custom");

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(getContext(), R.layout.item_spinner, presetNames);
        spinnerAdapter.setDropDownViewResource(R.layout.dropdown_spinner_item);
        presetSpinner.setAdapter(spinnerAdapter);
    }

    /** Device presets by usePreset; positions past them are stored presets of five slider positions (0..100). */
    public final void applyPreset(int position) {
        // With 10 device presets and 2 stored ones, position 3 uses device preset 3 and position
        // 11 loads customPresets.get(1); callers pass only non-Custom positions.
        if (position < equalizer.getNumberOfPresets()) {
            equalizer.usePreset((short) position);
        } else {
            EqualizerPreset preset = customPresets.get(position - equalizer.getNumberOfPresets());
            int[] slides = {preset.slide1, preset.slide2, preset.slide3, preset.slide4, preset.slide5};
            for (short band = 0; band < 5; band++) {
                // Same 0..100 to millibel mapping as the Custom branch of loadSettings.
                equalizer.setBandLevel(band, (short) (minBandLevel + (maxBandLevel - minBandLevel) * slides[band] / 100));
            }
        }
    }

    /**
     * Inverse of the saveSettings mapping; with no equalizer each bar is set to 50, the middle.
     */
    public final void updateSliders() {
        for (int i = 0; i < bandCount && i < 5; i++) {
            short bandLevel = equalizer != null ? equalizer.getBandLevel((short) i) : 0;
            bandSeekBars[i].setProgress(((bandLevel * 100) / (maxBandLevel - minBandLevel)) + 50);
        }
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromuser) {
        if (equalizer != null && enabled) {
            // Slider to millibels: progress 75 over -1500..1500 gives 75 * 3000 / 100 - 1500 =
            // 750.
            int newProgress = ((progress * (maxBandLevel - minBandLevel)) / 100) + minBandLevel;

            for (int i = 0; i < bandCount; i++) {
                if (bandSeekBars[i] == seekBar) { //deal with progress change here
                    try {
                        equalizer.setBandLevel((short) i, (short) newProgress);
                        if (fromuser) {
                            // Shows whole decibels, so 750 millibels reads as 7 dB;
                            // onStopTrackingTouch puts the frequency back.
                            freqLabels[i].setText((newProgress / 100) + " dB");
                        }
                        // Save before load: loadSettings rebuilds the engine from preferences, so
                        // without the save the drag would be undone. onStartTrackingTouch has
                        // already selected Custom, so the slider keys are written.
                        saveSettings();
                        loadSettings();
                        presetSpinner.setSelection(presetPosition);
                        updateSliders();
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Selects Custom before any progress arrives, so the save and reload in onProgressChanged
        // keep the dragged bands instead of a preset.
        presetSpinner.setSelection(presetNames.size() - 1);
        presetPosition = presetNames.size() - 1;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (equalizer != null && enabled) {
            for (int i = 0; i < bandCount; i++) {
                try {
                    if (bandSeekBars[i] == seekBar) {
                    // Replaces the dB readout with the band's center frequency once the finger
                    // lifts.
                    freqLabels[i].setText(formatFrequency(equalizer.getCenterFreq((short) i)));
                    break;
                }
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Database holding the stored presets, named Equalizer at version 1.
        presetHelper = new PresetDbHelper(requireContext(), "Equalizer", null, 1);
        // Not guarded, so a failure here propagates; the other two effects are optional.
        equalizer = new Equalizer(100, 0);
        try {
            bassBoost = new BassBoost(100, 0);
            virtualizer = new Virtualizer(100, 0);
        } catch (RuntimeException e) {
            AnalyticsLogger.reportFailure(requireActivity());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_equalizer, container, false);

        saveButton = view.findViewById(R.id.btnSave);

        bassKnob = view.findViewById(R.id.knob_bass);
        loudnessKnob = view.findViewById(R.id.knob_loudness);
        virtualizerKnob = view.findViewById(R.id.knob_virtualizer);

        ScrollView volumeScrollView = view.findViewById(R.id.scrollView);
        LinearLayout volumeLinearLayout = view.findViewById(R.id.visualLinearLayout);

        presetSpinner = view.findViewById(R.id.spinner);

        // Reaches the spinner's private dropdown popup by reflection to set its height to 300
        // pixels; if the field is absent or of another type, the default height stays.
        try {
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);
            ListPopupWindow popupWindow = (ListPopupWindow) popup.get(presetSpinner);
            popupWindow.setHeight(300);
        } catch (ClassCastException | NoClassDefFoundError | NoSuchFieldException | IllegalAccessException ignored) {
        }

        bandSeekBars[0] = view.findViewById(R.id.mySeekBar0);
        freqLabels[0] = view.findViewById(R.id.centerFreq0);
        bandSeekBars[1] = view.findViewById(R.id.mySeekBar1);
        freqLabels[1] = view.findViewById(R.id.centerFreq1);
        bandSeekBars[2] = view.findViewById(R.id.mySeekBar2);
        freqLabels[2] = view.findViewById(R.id.centerFreq2);
        bandSeekBars[3] = view.findViewById(R.id.mySeekBar3);
        freqLabels[3] = view.findViewById(R.id.centerFreq3);
        bandSeekBars[4] = view.findViewById(R.id.mySeekBar4);
        freqLabels[4] = view.findViewById(R.id.centerFreq4);

        // controlsEnabled starts false, so the first view creation enables every widget and the
        // three effects.
        if (!controlsEnabled) {
            setControlsEnabled(true);
        }

        // Must precede the name loops below, which count over it.
        customPresets = presetHelper.getAllPresets();

        LinearLayout loudnessView = view.findViewById(R.id.loudnessView);

        presetNames = new ArrayList<>();

        if (equalizer != null) {
            // get number frequency bands supported by the equalizer engine
            bandCount = equalizer.getNumberOfBands();

            // get the level ranges to be used in setting the band level (the equalizer uses millibels)
            short[] bandLevelRange = equalizer.getBandLevelRange();

            // The engine range replaces the placeholders; every mapping after this uses it.
            minBandLevel = bandLevelRange[0];
            maxBandLevel = bandLevelRange[1];

            // Only bands that have widgets get a listener and a frequency label.
            for (short i = 0; i < bandCount && i < 5; i++) {
                bandSeekBars[i].setOnSeekBarChangeListener(this);
                freqLabels[i].setText(formatFrequency(equalizer.getCenterFreq(i)));
            }

            //get preset names
            for (short i = 0; i < equalizer.getNumberOfPresets(); i++) {
                presetNames.add(equalizer.getPresetName(i));
            }

            for (int i = 0; i < customPresets.size(); i++) {
                presetNames.add((presetHelper.getAllPresets()).get(i).name);
            }
            // Appends Custom after the device and stored names and binds the list to the spinner.
            populatePresetSpinner();
        }

        //Retrieving settings
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getContext());
        //Modifying settings
        SharedPreferences.Editor editor = settings.edit();
        // First run only: seeds preferences from the engine's current state so loadSettings has
        // values to restore; the virtualizer strength is seeded only from API 30, and position 0
        // is the first device preset.
        if (!settings.contains("initial")) {
            editor.putBoolean("initial", true);
            editor.putInt("bbslider", bassBoost != null ? bassBoost.getRoundedStrength() : 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                editor.putInt("virslider", virtualizer != null ? virtualizer.getRoundedStrength() : 0);
            }
            editor.putInt("slider0", ((equalizer.getBandLevel((short) 0) * 100) / (maxBandLevel - minBandLevel)) + 50);
            editor.putInt("slider1", ((equalizer.getBandLevel((short) 1) * 100) / (maxBandLevel - minBandLevel)) + 50);
            editor.putInt("slider2", ((equalizer.getBandLevel((short) 2) * 100) / (maxBandLevel - minBandLevel)) + 50);
            editor.putInt("slider3", ((equalizer.getBandLevel((short) 3) * 100) / (maxBandLevel - minBandLevel)) + 50);
            editor.putInt("slider4", ((equalizer.getBandLevel((short) 4) * 100) / (maxBandLevel - minBandLevel)) + 50);
            editor.putInt("spinnerpos", 0);
            editor.apply();
        }
        // Applies and shows the stored settings. Selecting without animation lays the spinner out at
        // once, before its listener is set, so the listener is not told of this selection and
        // applies no preset (nor the virtualizer reset) over them.
        loadSettings();
        updateSliders();
        presetSpinner.setSelection(presetPosition, false);
        bassKnob.setState(settings.getInt("bbslider", 0) / maxStrength);
        virtualizerKnob.setState(settings.getInt("virslider", 0) / maxStrength);

        // Fires only for selections made after it is set; the setSelection above came earlier.
        presetSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, long id) {
                presetPosition = position;

                // Custom keeps the current bands and applies nothing.
                if (presetPosition == presetNames.size() - 1) {
                    setControlsEnabled(true);
                } else if (presetPosition < presetNames.size() - 1 && presetPosition >= 0) {
                    setControlsEnabled(true);
                    try {
                        // Applies and shows the preset; loadSettings then reloads presetPosition
                        // from storage, and the closing setSelection uses that value.
                        applyPreset(position);
                        updateSliders();
                        loadSettings();

                        // From API 30, a non-Custom preset also resets the virtualizer to zero
                        // strength, creating one if needed.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (virtualizer != null) {
                                virtualizer.setStrength((short) 0);
                            } else {
                                virtualizer = new Virtualizer(100, 0);
                                virtualizer.setStrength((short) 0);
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }

                presetSpinner.setSelection(presetPosition);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // After confirmation, writes the selected position, the band sliders and, from API 30 with a
        // virtualizer, its strength.
        saveButton.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Save");
            builder.setMessage("Saving will overwrite your current bass, virtualizer, and equalizer values. Continue?");
            builder.setPositiveButton("Yes", (dialog, which) -> {
                SharedPreferences set = PreferenceManager.getDefaultSharedPreferences(getContext());
                SharedPreferences.Editor edit = set.edit();

                // Bass strength is not written here; the bass knob stores it through saveSettings
                // whenever it moves.
                edit.putInt("spinnerpos", presetPosition);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && virtualizer != null) {
                    edit.putInt("virslider", virtualizer.getRoundedStrength());
                }
                edit.putInt("slider0", ((equalizer.getBandLevel((short) 0) * 100) / (maxBandLevel - minBandLevel)) + 50);
                edit.putInt("slider1", ((equalizer.getBandLevel((short) 1) * 100) / (maxBandLevel - minBandLevel)) + 50);
                edit.putInt("slider2", ((equalizer.getBandLevel((short) 2) * 100) / (maxBandLevel - minBandLevel)) + 50);
                edit.putInt("slider3", ((equalizer.getBandLevel((short) 3) * 100) / (maxBandLevel - minBandLevel)) + 50);
                edit.putInt("slider4", ((equalizer.getBandLevel((short) 4) * 100) / (maxBandLevel - minBandLevel)) + 50);
                edit.apply();
                Toast.makeText(getContext(), "Saved Bass Boost, Virtualizer, and Equalizer Settings", Toast.LENGTH_SHORT).show();
            });

            // Declining leaves preferences unchanged.
            builder.setNegativeButton("No", (dialog, which) -> {

            });
            AlertDialog alert = builder.create();
            alert.show();
        });

        // A long press stores the current bands as a named preset.
        saveButton.setOnLongClickListener(v -> {
            EditText nameField = new EditText(getContext());
            nameField.setHint(R.string.please_enter_equalizer_name);
            AlertDialog nameDialog = new AlertDialog.Builder(getContext()).setTitle("Save preset").setView(nameField)
                    .setPositiveButton("Save", null).setNegativeButton("Cancel", null).create();
            nameDialog.show();
            // Set after show, so a refused name keeps the dialog open.
            nameDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
                    new ActionClickListener(0, nameField, new FragmentHolder(0, this), (DialogCallback) nameDialog::dismiss));
            // Returning true consumes the long press, so the confirmation dialog of the click
            // listener does not open as well.
            return true;
        });

        // Knob state times maxStrength becomes the effect strength, so state 5 gives 500; then the
        // same save, reload and redisplay cycle as the band sliders.
        virtualizerKnob.setOnStateChanged(state -> {
            if (virtualizer != null) {
                virtualizer.setStrength((short) (state * maxStrength));
            }
            saveSettings();
            loadSettings();
            presetSpinner.setSelection(presetPosition);
            updateSliders();
        });

        bassKnob.setOnStateChanged(state -> {
            if (bassBoost != null) {
                bassBoost.setStrength((short) (state * maxStrength));
            }
            saveSettings();
            loadSettings();
            presetSpinner.setSelection(presetPosition);
            updateSliders();
        });

        // Changes no effect strength; it only reloads stored settings and redraws the spinner and
        // sliders.
        loudnessKnob.setOnStateChanged(state -> {
            loadSettings();
            presetSpinner.setSelection(presetPosition);
            updateSliders();
        });

        for (SeekBar seekBar : bandSeekBars) {
            seekBar.setOnTouchListener((v, event) -> {
                // keep the surrounding scroll view from taking over while a band slider is dragged
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Returning false lets the SeekBar still handle the touch itself.
                return false;
            });
        }
        return view;
    }
}
