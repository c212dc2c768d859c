/*
 * Turns taps on the drum screen into actions on a DrumActivity, with one listener instance per
 * control. Each instance stores a fixed index at construction, and onClick switches on it to play
 * a numbered drum sound, go back, or swap the pad artwork. The pad swap reads and flips the
 * activity's alternateStyle flag. The flag and the twelve pad images stay in step only while this
 * listener is the one changing them.
 */
package app.cynelix;

import android.view.View;

import analytics.AnalyticsLogger;

import com.elneren.volume.activities.CyneLix.DrumActivity;
import com.elneren.volume.bassbooster.equalizer.R;

/**
 * Holds no state beyond its two final fields, so the same instance can handle any number of clicks
 * in any order.
 */
public final class DrumActivityClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick: values 0 to 12 each have their own case, and every other
     * value falls to the default.
     */
    public final int index;
    public final DrumActivity activity;

    public DrumActivityClickListener(DrumActivity drumActivity, int i) {
        this.index = i;
        this.activity = drumActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DrumActivity drumActivity = this.activity;
        // Indices do not map to sounds in order: 0 to 3 play drums 9 to 12, 6 to 12 play drums 1
        // to 7, and the default plays drum 8. For example, index 8 reaches case 8 and calls
        // playDrum(3).
        switch (this.index) {
            case 0:
                drumActivity.playDrum(9);
                return;
            case 1:
                drumActivity.playDrum(10);
                return;
            case 2:
                drumActivity.playDrum(11);
                return;
            case 3:
                drumActivity.playDrum(12);
                return;
            case 4:
                drumActivity.onBackPressed();
                return;
            case 5:
                // Switches the pads between the two colour sets.
                AnalyticsLogger.logEvent(drumActivity, "drum_pad_switch");
                // The flag records which set is on screen. True means the second set is showing,
                // so this branch restores the first set and clears the flag; the branch below does
                // the reverse.
                if (drumActivity.alternateStyle) {
                    drumActivity.alternateStyle = false;
                    drumActivity.padView1.setImageResource(R.drawable.butn1);
                    drumActivity.padView5.setImageResource(R.drawable.butn2);
                    drumActivity.padView6.setImageResource(R.drawable.butn3);
                    drumActivity.padView7.setImageResource(R.drawable.butn3);
                    drumActivity.padView8.setImageResource(R.drawable.butn1);
                    drumActivity.padView9.setImageResource(R.drawable.butn4);
                    drumActivity.padView10.setImageResource(R.drawable.butn4);
                    drumActivity.padView11.setImageResource(R.drawable.butn3);
                    drumActivity.padView12.setImageResource(R.drawable.butn2);
                    drumActivity.padView2.setImageResource(R.drawable.butn2);
                    drumActivity.padView3.setImageResource(R.drawable.butn1);
                    drumActivity.padView4.setImageResource(R.drawable.butn3);
                    return;
                }
                // The flag is set before the images change, so the next tap on this control takes
                // the branch above.
                drumActivity.alternateStyle = true;
                drumActivity.padView1.setImageResource(R.drawable.butn5);
                drumActivity.padView5.setImageResource(R.drawable.butn4);
                drumActivity.padView6.setImageResource(R.drawable.butn1);
                drumActivity.padView7.setImageResource(R.drawable.butn2);
                drumActivity.padView8.setImageResource(R.drawable.butn1);
                drumActivity.padView9.setImageResource(R.drawable.butn5);
                drumActivity.padView10.setImageResource(R.drawable.butn4);
                drumActivity.padView11.setImageResource(R.drawable.butn2);
                drumActivity.padView12.setImageResource(R.drawable.butn1);
                drumActivity.padView2.setImageResource(R.drawable.butn5);
                drumActivity.padView3.setImageResource(R.drawable.butn4);
                drumActivity.padView4.setImageResource(R.drawable.butn2);
                return;
            case 6:
                drumActivity.playDrum(1);
                return;
            case 7:
                drumActivity.playDrum(2);
                return;
            case 8:
                drumActivity.playDrum(3);
                return;
            case 9:
                drumActivity.playDrum(4);
                return;
            case 10:
                drumActivity.playDrum(5);
                return;
            case 11:
                drumActivity.playDrum(6);
                return;
            case 12:
                drumActivity.playDrum(7);
                return;
            // Covers index 13 and any value outside 0 to 12, so an unexpected index still plays a
            // sound rather than doing nothing.
            default:
                drumActivity.playDrum(8);
                return;
        }
    }
}
