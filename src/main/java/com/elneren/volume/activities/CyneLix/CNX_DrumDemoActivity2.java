/*
 * Plays a twelve-pad drum kit. onCreate wires each pad image to a DrumSoundClickListener holding a
 * code from 0 to 11 and creates one prepared MediaPlayer per sound from raw resources. The players
 * are public fields, shared with code outside the class. Back stops and releases all twelve and
 * then finishes, and onDestroy releases them again, so a screen closed any other way still frees
 * them.
 */
package com.elneren.volume.activities.CyneLix;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.elneren.volume.bassbooster.equalizer.R;

import app.cynelix.DrumSoundClickListener;

public class CNX_DrumDemoActivity2 extends AppCompatActivity {

    /**
     * Holds one player per pad sound, created in onCreate and released in onBackPressed and
     * onDestroy; once released, a player must not be started again.
     */
    public MediaPlayer floorTomPlayer;
    public MediaPlayer hiHatClosePlayer;
    public MediaPlayer tom1Player;
    public MediaPlayer crash2Player;
    public MediaPlayer rimPlayer;
    public MediaPlayer snarePlayer;
    public MediaPlayer kickPlayer;
    public MediaPlayer ride2Player;
    public MediaPlayer clapPlayer;
    public MediaPlayer tom2Player;
    public MediaPlayer crash1Player;
    public MediaPlayer hiHatOpenPlayer;
    /**
     * Full scale on the 0.0 to 1.0 range that MediaPlayer.setVolume takes; nothing in this class
     * reads it.
     */
    public final float volume = 1.0f;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.cnx_activity_drum_demo2);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Codes do not follow view order: img1 to img9 get 3 to 11 and img10 to img12 get 0 to 2,
        // so any change to what the codes mean must keep this mapping in step.
        findViewById(R.id.img1).setOnClickListener(new DrumSoundClickListener(this, 3));
        findViewById(R.id.img2).setOnClickListener(new DrumSoundClickListener(this, 4));
        findViewById(R.id.img3).setOnClickListener(new DrumSoundClickListener(this, 5));
        findViewById(R.id.img4).setOnClickListener(new DrumSoundClickListener(this, 6));
        findViewById(R.id.img5).setOnClickListener(new DrumSoundClickListener(this, 7));
        findViewById(R.id.img6).setOnClickListener(new DrumSoundClickListener(this, 8));
        findViewById(R.id.img7).setOnClickListener(new DrumSoundClickListener(this, 9));
        findViewById(R.id.img8).setOnClickListener(new DrumSoundClickListener(this, 10));
        findViewById(R.id.img9).setOnClickListener(new DrumSoundClickListener(this, 11));
        findViewById(R.id.img10).setOnClickListener(new DrumSoundClickListener(this, 0));
        findViewById(R.id.img11).setOnClickListener(new DrumSoundClickListener(this, 1));
        findViewById(R.id.img12).setOnClickListener(new DrumSoundClickListener(this, 2));

        // Each pad player is created once, already prepared with its sound, and kept until back is
        // pressed or the screen is destroyed.
        tom1Player = MediaPlayer.create(this, R.raw.tom01);
        tom2Player = MediaPlayer.create(this, R.raw.tom02);
        crash1Player = MediaPlayer.create(this, R.raw.crash01);
        ride2Player = MediaPlayer.create(this, R.raw.ride02);
        snarePlayer = MediaPlayer.create(this, R.raw.snare);
        floorTomPlayer = MediaPlayer.create(this, R.raw.floor_tom);
        clapPlayer = MediaPlayer.create(this, R.raw.clap);
        hiHatOpenPlayer = MediaPlayer.create(this, R.raw.hi_hato);
        kickPlayer = MediaPlayer.create(this, R.raw.kick);
        rimPlayer = MediaPlayer.create(this, R.raw.rim);
        crash2Player = MediaPlayer.create(this, R.raw.crash02);
        hiHatClosePlayer = MediaPlayer.create(this, R.raw.hi_hatc);
    }

    @Override
    public final void onBackPressed() {
        // Each player is stopped here and all are released below, so a player added in onCreate
        // needs a line in both of these lists and in onDestroy.
        tom1Player.stop();
        tom2Player.stop();
        crash1Player.stop();
        ride2Player.stop();
        snarePlayer.stop();
        floorTomPlayer.stop();
        clapPlayer.stop();
        hiHatOpenPlayer.stop();
        kickPlayer.stop();
        rimPlayer.stop();
        crash2Player.stop();
        hiHatClosePlayer.stop();

        // After release the fields still point at the freed players, so nothing may play them
        // between here and the end of the screen.
        tom1Player.release();
        tom2Player.release();
        crash1Player.release();
        ride2Player.release();
        snarePlayer.release();
        floorTomPlayer.release();
        clapPlayer.release();
        hiHatOpenPlayer.release();
        kickPlayer.release();
        rimPlayer.release();
        crash2Player.release();
        hiHatClosePlayer.release();

        // finish leads on to onDestroy, which walks the same twelve players again.
        finish();
    }

    /**
     * Releases the pad players also when the screen ends without the back key, e.g. on rotation;
     * a second release after back does nothing.
     */
    @Override
    public final void onDestroy() {
        // The array literal lists the same twelve fields as onCreate and onBackPressed, and a
        // player left out here is not freed when the screen ends without the back key.
        for (MediaPlayer player : new MediaPlayer[] {tom1Player, tom2Player, crash1Player, ride2Player, snarePlayer,
                floorTomPlayer, clapPlayer, hiHatOpenPlayer, kickPlayer, rimPlayer, crash2Player, hiHatClosePlayer}) {
            player.release();
        }
        // super.onDestroy runs last, after every player has been freed.
        super.onDestroy();
    }
}
