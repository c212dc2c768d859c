/*
 * Maps a touch on the stage to a drum and plays it. The activity's drums array is searched from
 * its last element down to the first for a drum whose bounds contain the touch point; if none
 * does, the first drum plays. Mode 0 also starts the activity's hit animation on that drum, while
 * the other mode only plays the sound. In both modes the drum's previous stream is stopped and the
 * new stream id is stored on it, so a repeated hit cuts off the earlier sound.
 */
package app.cynelix;

import com.elneren.volume.activities.CyneLix.CNX_StageActivity;
import com.elneren.volume.activities.CyneLix.Drums.CNX_Drum;

public final class StageTouchListener implements DrumTouchListener {
    /**
     * 0 selects play with animation; any other value selects play without animation.
     */
    public final int index;
    public final CNX_StageActivity activity;

    public StageTouchListener(CNX_StageActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onDrumTouch(int x, int y) {
        switch (this.index) {
            case 0: {
                // Plays and animates the topmost drum under the touch, or the first drum if none is hit.
                int length = activity.drums.length;
                // length counts down on each pass, so drumIndex runs from drums.length - 1 to 0.
                // With three drums and a touch only inside drums[1], drumIndex 2 misses, length
                // becomes 2, and drumIndex 1 hits and plays.
                while (true) {
                    int drumIndex = length - 1;
                    if (drumIndex > -1) {
                        // The search starts from the end, so where bounds overlap, the later array
                        // element wins.
                        if (activity.drums[drumIndex].bounds.contains(x, y)) {
                            activity.soundPlayer.stopSound(activity.drums[drumIndex].streamId);
                            CNX_Drum drum = activity.drums[drumIndex];
                            // getSoundId receives only y, so x decides which drum is hit but not
                            // which of its sounds plays.
                            drum.streamId = activity.soundPlayer.playSound(drum.getSoundId(y));
                            activity.drums[drumIndex].startAnimation(activity.hitAnimation);
                            return;
                        }
                        length = drumIndex;
                    } else {
                        activity.soundPlayer.stopSound(activity.drums[0].streamId);
                        CNX_Drum drum = activity.drums[0];
                        drum.streamId = activity.soundPlayer.playSound(drum.getSoundId(y));
                        activity.drums[0].startAnimation(activity.hitAnimation);
                        return;
                    }
                }
            }
            default: {
                int length = activity.drums.length;
                while (true) {
                    int drumIndex = length - 1;
                    // Same descending search as mode 0, with the no-hit test checked first on each
                    // pass.
                    if (drumIndex <= -1) {
                        // As in mode 0, the first drum's previous stream is stopped and the new
                        // stream id is kept.
                        activity.soundPlayer.stopSound(activity.drums[0].streamId);
                        activity.drums[0].streamId = activity.soundPlayer.playSound(activity.drums[0].getSoundId(y));
                        return;
                    } else if (activity.drums[drumIndex].bounds.contains(x, y)) {
                        activity.soundPlayer.stopSound(activity.drums[drumIndex].streamId);
                        CNX_Drum drum = activity.drums[drumIndex];
                        drum.streamId = activity.soundPlayer.playSound(drum.getSoundId(y));
                        return;
                    } else {
                        length = drumIndex;
                    }
                }
            }
        }
    }
}
