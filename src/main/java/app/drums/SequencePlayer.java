/*
 * Steps through a list of SampleSlots, driven by handler message 0. Each playNext call switches
 * the slot's drum to the chosen sound file in the sound loader, then schedules the next call after
 * the slot's delay. A delay of -1 ends the run: it resets currentIndex to 0, clears playing and
 * puts back the play button image.
 */
package app.drums;

import mediasession.PlaybackHandler;

import app.cynelix.StageHolder;

import com.elneren.volume.activities.CyneLix.Drums.CNX_Drum;
import com.elneren.volume.bassbooster.equalizer.R;

import app.sound.SoundPlayer;

import java.util.List;

public final class SequencePlayer {
    public CNX_Drum[] drums;
    public PlaybackHandler handler;
    public List<SampleSlot> slots;
    public StageHolder viewHolder;
    public SoundPlayer soundLoader;
    public int currentIndex = 0;
    public boolean playing;

    public final void playNext() {
        SampleSlot slot;
        try {
            slot = slots.get(currentIndex);
        } catch (Exception e) {
            e.printStackTrace();
            slot = null;
        }

        // Unload any sound at that slot:
        try {
            // The drum's previous sound is released before its new one is loaded, so each drum
            // holds one sound id at a time.
            soundLoader.unload(drums[slot.drumId].soundId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Load the chosen sound file
        try {

            CNX_Drum drum = drums[slot.drumId];
            // soundIndex 0 selects the primary file; any other value selects the secondary one.
            String fileName = slot.soundIndex == 0 ? drum.primarySoundFile : drum.secondarySoundFile;
            int soundId = soundLoader.load(fileName);
            drum.soundId = soundId;
        } catch (Exception e) {
            e.printStackTrace();
        }

        long newDelay = slot.playNextAfterMs;
        if (newDelay == -1) {
            // This marks the end of a repetition:
            handler.removeMessages(0);
            currentIndex = 0;
            playing = false;
            // change to play button:
            if(viewHolder != null)
                viewHolder.activity.playButton.setImageResource(R.drawable.record_play);
        } else {
            // Schedule next play
            handler.sendEmptyMessageDelayed(0, newDelay);
            // The index moves on after scheduling, so the next message reads the following slot.
            currentIndex += 1;
        }
    }

}
