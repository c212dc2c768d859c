/*
 * Reads the stage's sequence player to find the current slot and its drum, stops the drum's
 * previous stream, plays the chosen sound and animates the drum.
 */
package mediasession;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.drums.SampleSlot;
import app.drums.SequencePlayer;

import com.elneren.volume.activities.CyneLix.CNX_StageActivity;
import com.elneren.volume.activities.CyneLix.Drums.CNX_Drum;

/**
 * Message 0 plays the stage's current sequence step, then lets the sequence player schedule the
 * next one.
 */
public final class PlaybackHandler extends Handler {
    public final CNX_StageActivity activity;

    public PlaybackHandler(CNX_StageActivity activity) {
        // Bound to the main looper, so sounds and the animation run on the UI thread whichever
        // thread posts the message.
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what != 0) {
            return;
        }
        SequencePlayer player = activity.player;
        SampleSlot slot = player.slots.get(player.currentIndex);
        CNX_Drum drum = player.drums[slot.drumId];
        activity.soundPlayer.stopSound(drum.streamId);
        // soundIndex 0 takes soundId and any other value secondarySoundId; the returned stream
        // replaces the old one, so this drum's next step can stop it.
        drum.streamId = activity.soundPlayer.playSound(slot.soundIndex == 0 ? drum.soundId : drum.secondarySoundId);
        drum.startAnimation(activity.hitAnimation);
        player.playNext();
    }
}
