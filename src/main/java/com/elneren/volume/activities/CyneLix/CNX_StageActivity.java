/*
 * Builds a stage of drums from the chosen kit. onCreate copies each raw sound into a samples
 * folder, loads the files into one SoundPool, and lays the drums out three to a row on the touch
 * view. Touches pass through touchListener to whichever DrumTouchListener currentHandler holds,
 * either onHandler or offHandler. One StageHolder is shared by the load listener and the sequence
 * player. replay turns the recorder's touch events into timed SampleSlots and drives
 * SequencePlayer with message 0 on its PlaybackHandler, and dialog 2 lists the sample files and
 * rereads them each time it opens.
 */
package com.elneren.volume.activities.CyneLix;

import android.app.Dialog;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import base.BaseActivity;

import com.elneren.volume.activities.CyneLix.Drums.CNX_Drum;
import com.elneren.volume.bassbooster.equalizer.R;

import app.cynelix.DrumTouchListener;
import app.cynelix.StageClickListener;
import app.cynelix.StageHolder;
import app.cynelix.StageTouchListener;
import app.drums.FileBrowserDialog;
import app.drums.FileListAdapter;
import app.drums.SampleSlot;
import app.drums.SequencePlayer;
import app.drums.SongFileFilter;
import app.drums.SoundLoadListener;
import app.sound.SoundPlayer;

import mediasession.GenericDelegate;
import mediasession.PlaybackHandler;

import pad.TouchEvent;
import recording.TouchRecorder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Drum stage for one of six kits. The red dot plays the drums with a hit animation; the green dot
 * plays and records them, and the play button replays the last recording.
 */
public class CNX_StageActivity extends BaseActivity {
    /**
     * The kit: 0 basic, 1 concert, 2 electric, 3 double bass, 4 jazz, 5 africa.
     */
    public static int kitIndex;
    /**
     * Two raw sounds a drum, the first for the upper half of the drum.
     */
    public static final int[][] KITS = {
            {R.raw.snare, R.raw.rim, R.raw.kick, R.raw.floor_tom, R.raw.tom01, R.raw.tom02,
                    R.raw.hi_hatc, R.raw.hi_hato, R.raw.crash01, R.raw.crash02, R.raw.ride02, R.raw.clap},
            {R.raw.asnare1, R.raw.asnare2, R.raw.akick1, R.raw.akick2, R.raw.atom1, R.raw.atom2,
                    R.raw.ahhatclose, R.raw.ahhatopen, R.raw.acymbal1, R.raw.acymbal2, R.raw.aride1, R.raw.aride2},
            {R.raw.ato1, R.raw.ato2, R.raw.ato3, R.raw.ato4, R.raw.ato5, R.raw.ato6,
                    R.raw.ato7, R.raw.ato8, R.raw.ato9, R.raw.ato10, R.raw.ato11, R.raw.ato12},
            {R.raw.ki1, R.raw.ki2, R.raw.ki3, R.raw.ki4, R.raw.ki5, R.raw.ki6,
                    R.raw.ki7, R.raw.ki8, R.raw.ki9, R.raw.ki10, R.raw.ki11, R.raw.ki12},
            {R.raw.hh1, R.raw.hh2, R.raw.hh3, R.raw.hh4, R.raw.hh5, R.raw.hh6,
                    R.raw.hh7, R.raw.hh8, R.raw.hh9, R.raw.hh10, R.raw.hh11, R.raw.hh12},
            {R.raw.pm1, R.raw.pm2, R.raw.pm3, R.raw.pm4, R.raw.pm5, R.raw.pm6,
                    R.raw.pm7, R.raw.pm8, R.raw.pm9, R.raw.pm10, R.raw.pm11, R.raw.pm12}
    };
    /**
     * Five images cycle over six drums, so drum 5 reuses the first image (5 % 5 = 0).
     */
    public static final int[] DRUM_IMAGES = {R.drawable.butn1, R.drawable.butn2, R.drawable.butn3, R.drawable.butn4, R.drawable.butn5};

    public CNX_Drum[] drums;
    public SoundPlayer soundPlayer;
    public final SequencePlayer player = new SequencePlayer();
    public final TouchRecorder recorder = new TouchRecorder();
    public final Animation hitAnimation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    // onDrumTouch does not read the kind.
    public final DrumTouchListener onHandler = new GenericDelegate(28, this);
    public final DrumTouchListener offHandler = new StageTouchListener(this, 0);
    /**
     * Starts as offHandler, so touches follow the off behaviour until another handler is assigned.
     */
    public DrumTouchListener currentHandler = offHandler;
    public boolean toggleOn;
    public ImageView toggleDot;
    public ImageView playButton;
    /**
     * soundCount is set to the kit's length, two per drum, matching the number of load calls in
     * onCreate; loadedSoundCount and ready are not changed in this class.
     */
    public int soundCount;
    public int loadedSoundCount;
    public boolean ready;
    /**
     * Set on the touch view once the sounds are loaded; every finger that goes down hits a drum.
     */
    public final View.OnTouchListener touchListener = (view, event) -> {
        // getActionMasked strips the pointer index bits so a second or later finger's
        // ACTION_POINTER_DOWN is recognised, and getActionIndex picks that finger's coordinates.
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
            int i = event.getActionIndex();
            currentHandler.onDrumTouch((int) event.getX(i), (int) event.getY(i));
        }
        // Every event is consumed so the view keeps receiving the gesture; moves and lifts do
        // nothing.
        return true;
    };

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The window flags and the no-title request come before setContentView, because requesting
        // a window feature after the content is set throws.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.cnx_activity_stage);
        toggleDot = (ImageView) findViewById(R.id.toggle_dot);
        toggleDot.setOnClickListener(new StageClickListener(this, 1));
        playButton = (ImageView) findViewById(R.id.play_record);
        playButton.setOnClickListener(view -> replay());
        // showDialog(2) uses the managed-dialog path: onCreateDialog builds the dialog the first
        // time and onPrepareDialog refreshes it before every showing.
        findViewById(R.id.samples).setOnClickListener(view -> showDialog(2));
        // The hit scales the drum from 90% to full size about its centre over 150 ms.
        hitAnimation.setDuration(150);

        // At most eight streams play at once; starting a ninth makes SoundPool stop a
        // lower-priority stream.
        SoundPool soundPool = new SoundPool.Builder().setMaxStreams(8).build();
        soundPlayer = new SoundPlayer(soundPool);
        StageHolder holder = new StageHolder(this);
        soundPlayer.stageHolder = holder;
        // The load listener is set before any load call in the loop below, so no load-complete
        // event is missed.
        soundPool.setOnLoadCompleteListener(new SoundLoadListener(soundPlayer));
        // The sequence player shares the sound player and holder used by the rest of the stage.
        player.handler = new PlaybackHandler(this);
        player.soundLoader = soundPlayer;
        player.viewHolder = holder;

        // The drums lie three in a row on the touch view, so their bounds are in its coordinates.
        int[] sounds = KITS[kitIndex];
        soundCount = sounds.length;
        // Two sounds per drum, so a 12-sound kit gives 6 drums.
        drums = new CNX_Drum[sounds.length / 2];
        File dir = sampleDir();
        RelativeLayout touchView = (RelativeLayout) findViewById(R.id.touch_view);
        // Each drum square is a third of the screen width; a 1080 px wide screen gives 360 px
        // squares.
        int size = getResources().getDisplayMetrics().widthPixels / 3;
        for (int i = 0; i < drums.length; i++) {
            CNX_Drum drum = new CNX_Drum(this);
            drum.setImageResource(DRUM_IMAGES[i % DRUM_IMAGES.length]);
            // Drum i sits in column i % 3 and row i / 3; drum 4 with size 360 gets bounds (360,
            // 360, 720, 720).
            drum.bounds.set(i % 3 * size, i / 3 * size, i % 3 * size + size, i / 3 * size + size);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
            // The margins copy the bounds so the drawn drum and its hit area line up.
            params.leftMargin = drum.bounds.left;
            params.topMargin = drum.bounds.top;
            touchView.addView(drum, params);
            // Sound 2i is the primary and 2i+1 the secondary; drum 2 gets kit entries 4 and 5.
            drum.primarySoundFile = writeSample(dir, sounds[2 * i]);
            drum.secondarySoundFile = writeSample(dir, sounds[2 * i + 1]);
            drum.soundId = soundPlayer.load(drum.primarySoundFile);
            drum.secondarySoundId = soundPlayer.load(drum.secondarySoundFile);
            drums[i] = drum;
        }
    }

    public final File sampleDir() {
        // mkdirs returns false when the folder already exists, and the result is not checked, so
        // reopening the stage reuses the same folder.
        File dir = new File(getFilesDir(), "samples");
        dir.mkdirs();
        return dir;
    }

    /**
     * Copies a raw sound into the samples folder, since the sound pool loads files by path.
     */
    public final String writeSample(File dir, int rawId) {
        // The file takes the raw resource's entry name and FileOutputStream overwrites it, so each
        // run rewrites the same files instead of adding copies.
        File file = new File(dir, getResources().getResourceEntryName(rawId));
        try (InputStream in = getResources().openRawResource(rawId);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file.getPath();
    }

    /**
     * Stops a running replay, or replays the hits recorded since the last replay (or that one
     * again when there are none). The recording keeps no hit height, so each step plays the
     * drum's first sound.
     */
    public final void replay() {
        // A press while playing cancels the pending step message and rewinds to the first slot.
        if (player.playing) {
            player.handler.removeMessages(0);
            player.playing = false;
            player.currentIndex = 0;
            playButton.setImageResource(R.drawable.record_play);
            return;
        }
        List<TouchEvent> events = recorder.events;
        if (!events.isEmpty()) {
            List<SampleSlot> slots = new ArrayList<>();
            for (int i = 0; i < events.size(); i++) {
                SampleSlot slot = new SampleSlot();
                slot.drumId = events.get(i).padIndex;
                // Each slot's delay is the gap to the next event; events at 100, 350 and 600 ms
                // give delays 250, 250 and -1, where -1 marks the last slot.
                slot.playNextAfterMs = i + 1 < events.size() ? events.get(i + 1).time - events.get(i).time : -1;
                slots.add(slot);
            }
            events.clear();
            player.slots = slots;
        }
        // With no new hits and no earlier slots there is nothing to play, and the button keeps its
        // play image.
        if (player.slots == null) {
            return;
        }
        // playing is set before the message is sent; the handler runs on a later loop pass and
        // finds it true.
        player.playing = true;
        playButton.setImageResource(R.drawable.recordpause);
        player.handler.sendEmptyMessage(0);
    }

    /**
     * Dialog 2 lists the sample files; a row's delete button removes its file.
     */
    @Override
    public Dialog onCreateDialog(int id) {
        // The id is not checked, so every id gets this file browser.
        FileBrowserDialog dialog = new FileBrowserDialog(this);
        dialog.adapter = new FileListAdapter();
        dialog.adapter.inflater = getLayoutInflater();
        // One delete listener is shared by every row.
        dialog.adapter.deleteListener = new StageClickListener(this, 0);
        dialog.adapter.files = sampleDir().listFiles(new SongFileFilter());
        ListView list = new ListView(this);
        list.setAdapter(dialog.adapter);
        dialog.setContentView(list);
        return dialog;
    }

    @Override
    public void onPrepareDialog(int id, Dialog dialog) {
        FileListAdapter adapter = ((FileBrowserDialog) dialog).adapter;
        // The file list is reread on every showing because files may have been written or deleted
        // since the last one; notifyDataSetChanged redraws the rows.
        adapter.files = sampleDir().listFiles(new SongFileFilter());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Pending step messages are removed before the pool is released, so no queued step reaches
        // a released SoundPool.
        player.handler.removeMessages(0);
        soundPlayer.soundPool.release();
        super.onDestroy();
    }
}
