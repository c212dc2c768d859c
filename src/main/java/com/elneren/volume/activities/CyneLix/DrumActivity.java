/*
 * Wires the drum screen's twelve pad views, back button and switch button to
 * DrumActivityClickListener instances that differ only in their integer code, so each code decides
 * what a press does. playDrum is the sound path: it turns a drum number into a one-shot
 * MediaPlayer. alternateStyle starts false and is not changed in this class.
 */
package com.elneren.volume.activities.CyneLix;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.elneren.volume.bassbooster.equalizer.R;

import app.cynelix.DrumActivityClickListener;
import app.cynelix.PlaybackCompletionListener;

/**
 * Twelve drum pads; the switch button swaps the pads between two colour sets.
 */
public class DrumActivity extends AppCompatActivity {
    /**
     * The sounds of drums 1 to 12.
     */
    public static final int[] SOUNDS = {R.raw.kick, R.raw.snare, R.raw.tom01, R.raw.tom02, R.raw.floor_tom, R.raw.rim,
            R.raw.hi_hatc, R.raw.hi_hato, R.raw.crash01, R.raw.crash02, R.raw.ride02, R.raw.clap};
    public boolean alternateStyle;
    public ImageView padView1;
    public ImageView padView2;
    public ImageView padView3;
    public ImageView padView4;
    public ImageView padView5;
    public ImageView padView6;
    public ImageView padView7;
    public ImageView padView8;
    public ImageView padView9;
    public ImageView padView10;
    public ImageView padView11;
    public ImageView padView12;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The window flags and the no-title request come before setContentView, because requesting
        // a window feature after the content is set throws.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_drum);
        padView1 = (ImageView) findViewById(R.id.btn1);
        padView2 = (ImageView) findViewById(R.id.btn2);
        padView3 = (ImageView) findViewById(R.id.btn3);
        padView4 = (ImageView) findViewById(R.id.btn4);
        padView5 = (ImageView) findViewById(R.id.btn5);
        padView6 = (ImageView) findViewById(R.id.btn6);
        padView7 = (ImageView) findViewById(R.id.btn7);
        padView8 = (ImageView) findViewById(R.id.btn8);
        padView9 = (ImageView) findViewById(R.id.btn9);
        padView10 = (ImageView) findViewById(R.id.btn10);
        padView11 = (ImageView) findViewById(R.id.btn11);
        padView12 = (ImageView) findViewById(R.id.btn12);
        // btn1 to btn7 pass 6 to 12 (drums 1 to 7), btn8 passes 13 (drum 8) and btn9 to btn12
        // pass 0 to 3 (drums 9 to 12).
        padView1.setOnClickListener(new DrumActivityClickListener(this, 6));
        padView2.setOnClickListener(new DrumActivityClickListener(this, 7));
        padView3.setOnClickListener(new DrumActivityClickListener(this, 8));
        padView4.setOnClickListener(new DrumActivityClickListener(this, 9));
        padView5.setOnClickListener(new DrumActivityClickListener(this, 10));
        padView6.setOnClickListener(new DrumActivityClickListener(this, 11));
        padView7.setOnClickListener(new DrumActivityClickListener(this, 12));
        padView8.setOnClickListener(new DrumActivityClickListener(this, 13));
        padView9.setOnClickListener(new DrumActivityClickListener(this, 0));
        padView10.setOnClickListener(new DrumActivityClickListener(this, 1));
        padView11.setOnClickListener(new DrumActivityClickListener(this, 2));
        padView12.setOnClickListener(new DrumActivityClickListener(this, 3));
        // Back takes code 4 and the switch button code 5, the gap between the pad codes, so codes
        // 0 to 13 are each used once.
        findViewById(R.id.back).setOnClickListener(new DrumActivityClickListener(this, 4));
        findViewById(R.id.switch_btn).setOnClickListener(new DrumActivityClickListener(this, 5));
    }

    /**
     * Plays drum n (1 to 12) on a player of its own, released when the sound ends, so hits can
     * overlap.
     */
    public final void playDrum(int n) {
        // n is 1-based: drum 1 plays SOUNDS[0], the kick, and an n outside 1 to 12 throws
        // ArrayIndexOutOfBoundsException.
        MediaPlayer player = MediaPlayer.create(this, SOUNDS[n - 1]);
        // No reference to the player is kept here, so the completion listener is the only place
        // that gets the player back once its sound ends.
        player.setOnCompletionListener(new PlaybackCompletionListener(5, this));
        player.start();
    }
}
