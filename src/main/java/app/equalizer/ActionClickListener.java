/*
 * Handles a click in one of two modes chosen by kind. Kind 0 saves the five band levels of an
 * EqualizerFragment as a named preset. It checks the name typed into view, inserts a row into the
 * Equalizer table, updates the fragment's name list and spinner, then calls back owner. Any other
 * kind plays owner as an animation on view. What target and owner must be therefore depends on
 * kind, and the caller has to pass matching types.
 */
package app.equalizer;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import app.android.DialogCallback;
import app.android.FragmentHolder;
import analytics.AnalyticsLogger;
import model.EqualizerPreset;

import com.elneren.volume.bassbooster.equalizer.R;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 selects the preset save; every other value selects the animation branch.
     */
    public final int kind;
    public final Object target;
    public final View view;
    /**
     * A DialogCallback when kind is 0 and an Animation otherwise; the casts in onClick throw
     * ClassCastException on any other type.
     */
    public final Object owner;

    public ActionClickListener(int kind, View view, Object target, Object owner) {
        this.kind = kind;
        this.target = target;
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {

        // Works on the view given to the constructor, not on the clicked view passed in.
        View targetView = this.view;
        switch (kind) {
            // Any kind other than 0 lands here, so view must be an ImageView for every such
            // listener.
            default:
                ((ImageView) targetView).startAnimation((Animation) owner);
                return;
            case 0:
                EditText editText = (EditText) targetView;
                if (editText.getText().toString().isEmpty()) {
                    Toast.makeText(((EqualizerFragment) ((FragmentHolder) this.target).fragment).requireActivity(), R.string.please_enter_equalizer_name, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Names are compared ignoring case against every entry, so saving "rock" while
                // "Rock" is listed is rejected before anything is written.
                for (int i = 0; i < ((EqualizerFragment) ((FragmentHolder) this.target).fragment).presetNames.size(); i++) {
                    if (editText.getText().toString().equalsIgnoreCase(((EqualizerFragment) ((FragmentHolder) this.target).fragment).presetNames.get(i))) {
                        Toast.makeText(((EqualizerFragment) ((FragmentHolder) this.target).fragment).requireActivity(), R.string.equalizer_name_already_existed, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                Object fragment = ((FragmentHolder) this.target).fragment;
                String name = editText.getText().toString();
                // Reads five bars in order, so bandSeekBars must hold at least five entries; each
                // progress becomes one slideN column.
                int slide1 = ((EqualizerFragment) fragment).bandSeekBars[0].getProgress();
                int slide2 = ((EqualizerFragment) fragment).bandSeekBars[1].getProgress();
                int slide3 = ((EqualizerFragment) fragment).bandSeekBars[2].getProgress();
                int slide4 = ((EqualizerFragment) fragment).bandSeekBars[3].getProgress();
                int slide5 = ((EqualizerFragment) fragment).bandSeekBars[4].getProgress();
                EqualizerPreset equalizerPreset = new EqualizerPreset(name, slide1, slide2, slide3, slide4, slide5);
                SQLiteDatabase readableDatabase = ((EqualizerFragment) fragment).presetHelper.getReadableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put("name", name);
                contentValues.put("slide1", Integer.valueOf(slide1));
                contentValues.put("slide2", Integer.valueOf(slide2));
                contentValues.put("slide3", Integer.valueOf(slide3));
                contentValues.put("slide4", Integer.valueOf(slide4));
                contentValues.put("slide5", Integer.valueOf(slide5));
                // insert returns the new row id, or -1 on failure, so only a positive id adds the
                // preset to customPresets; the name list, spinner, message and callback below run
                // either way.
                if (readableDatabase.insert("Equalizer", null, contentValues) > 0) {
                    ((EqualizerFragment) fragment).customPresets.add(equalizerPreset);
                }
                // the last entry of the name list is replaced by the new preset's name
                ArrayList presetNames = ((EqualizerFragment) fragment).presetNames;
                // For names [A, B, C], saving D gives [A, B, D]; on an empty list size() - 1 is -1
                // and remove throws IndexOutOfBoundsException.
                presetNames.remove(presetNames.size() - 1);
                ((EqualizerFragment) fragment).presetNames.add(name);
                ((EqualizerFragment) fragment).populatePresetSpinner();
                Toast.makeText(((EqualizerFragment) fragment).requireActivity(), R.string.saved, Toast.LENGTH_SHORT).show();
                // The event name is logged exactly as written, and owner's onConfirmed runs last,
                // after the list and spinner are already updated.
                AnalyticsLogger.logEvent(((EqualizerFragment) fragment).requireActivity(), "Custome_success");
                ((DialogCallback) owner).onConfirmed();
                return;
        }
    }
}
