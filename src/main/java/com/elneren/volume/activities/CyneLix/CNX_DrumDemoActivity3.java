/*
 * Runs a sixteen-pad drum kit with an optional backing song. onCreate creates one MediaPlayer per
 * pad from raw resources and binds sixteen label images plus the back, load and play buttons to
 * DrumKitClickListener codes. It also attaches the completion, prepared and error listeners to the
 * single songPlayer. A song chosen elsewhere returns through onActivityResult with request code 0,
 * where songPlayer is reset, pointed at the returned uri and prepared. Back stops and releases the
 * pad players and finishes; onDestroy then frees songPlayer and releases the pads again, so they
 * are freed on any exit.
 */
package com.elneren.volume.activities.CyneLix;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.elneren.volume.bassbooster.equalizer.R;

import app.cynelix.DrumKitClickListener;
import app.cynelix.PlaybackCompletionListener;
import app.cynelix.PlaybackPreparedListener;
import app.cynelix.PlaybackErrorListener;

import ads.ActivityLauncher;

public class CNX_DrumDemoActivity3 extends AppCompatActivity {
    // pad audios
    public MediaPlayer cymbal1Player;
    public MediaPlayer cymbal2Player;
    public MediaPlayer ride1Player;
    public MediaPlayer ride2Player;
    public MediaPlayer tom1Player;
    public MediaPlayer tom2Player;
    public MediaPlayer tom3Player;
    public MediaPlayer hiHatPedalPlayer;
    public MediaPlayer percussion2Player;
    public MediaPlayer percussion1Player;
    public MediaPlayer hiHatOpenPlayer;
    public MediaPlayer hiHatClosePlayer;
    public MediaPlayer kick1Player;
    public MediaPlayer kick2Player;
    public MediaPlayer snare1Player;
    public MediaPlayer snare2Player;
    // pad titles
    public ImageView padLabel1;
    public ImageView padLabel2;
    public ImageView padLabel3;
    public ImageView padLabel4;
    public ImageView padLabel5;
    public ImageView padLabel6;
    public ImageView padLabel7;
    public ImageView padLabel8;
    public ImageView padLabel9;
    public ImageView padLabel10;
    public ImageView padLabel11;
    public ImageView padLabel12;
    public ImageView padLabel13;
    public ImageView padLabel14;
    public ImageView padLabel15;
    public ImageView padLabel16;
    /**
     * Listens to the completion of the playback of a song.
     */
    public final PlaybackCompletionListener completionListener = new PlaybackCompletionListener(0, this);
    /**
     * Listens to the MediaPlayer to be prepared to playback of a song.
     */
    public final PlaybackPreparedListener preparedListener = new PlaybackPreparedListener(0, this);
    /**
     * Reset to false whenever a new song is loaded.
     */
    public boolean isSongPrepared = false;
    /**
     * The song that is played on the MediaPlayer is stored in songPlayer
     */
    public final MediaPlayer songPlayer = new MediaPlayer();
    /**
     * Listen to the error state of the playback of a song.
     */
    public final PlaybackErrorListener errorListener = new PlaybackErrorListener(0, this);
    /**
     * Volume of the music: 1.0f is the maximum
     */
    public final float volume = 1.0f;
    /**
     * Button to play the loaded song
     */
    public ImageView playSongButton;

    /**
     * Handle selection of song to play
     *
     * @param requestCode is 0 for the song selection request
     * @param resultCode  might be Activity.RESULT_OK
     * @param intentData  holds the song uri
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intentData) {
        super.onActivityResult(requestCode, resultCode, intentData);
        // Only request 0 ending with RESULT_OK is handled; a cancelled pick or any other request
        // code leaves the current song and its state as they were.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            // get the song's uri from the intent
            String uriString = intentData.getStringExtra("song_uri");
            // The flag is cleared before the player is touched, so it reads false while the new
            // song loads; nothing in this class sets it back to true.
            isSongPrepared = false;
            // stop is called only while the song is playing; the reset below is what returns the
            // player to the idle state that setDataSource needs, whatever state it was in.
            if (songPlayer.isPlaying()) {
                songPlayer.stop();
            }
            // get ready to play a new song
            songPlayer.reset();
            try {
                songPlayer.setDataSource(uriString);
                // prepare is synchronous, so this call blocks the main thread until the song's
                // data is ready.
                songPlayer.prepare();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The no-title request comes before setContentView, which the platform requires for
        // requestWindowFeature.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.cnx_activity_drum_demo3);
        // Banner Loading Code
        ActivityLauncher.loadBanner(
                this,
                findViewById(R.id.Admob_Banner_Frame),
                findViewById(R.id.banner_container),
                findViewById(R.id.qureka)
        );

        int displayWidth = getResources().getDisplayMetrics().widthPixels;
        int displayHeight = getResources().getDisplayMetrics().heightPixels;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        ((ImageView) findViewById(R.id.back3)).setOnClickListener(new DrumKitClickListener(this, 10));
        findViewById(R.id.lbltitle1).setSelected(true);
        // Each pad player is created once here and kept until back is pressed or the screen is
        // destroyed.
        cymbal1Player = MediaPlayer.create(this, R.raw.acymbal1);
        cymbal2Player = MediaPlayer.create(this, R.raw.acymbal2);
        ride1Player = MediaPlayer.create(this, R.raw.aride1);
        ride2Player = MediaPlayer.create(this, R.raw.aride2);
        tom1Player = MediaPlayer.create(this, R.raw.atom1);
        tom2Player = MediaPlayer.create(this, R.raw.atom2);
        tom3Player = MediaPlayer.create(this, R.raw.atom3);
        hiHatPedalPlayer = MediaPlayer.create(this, R.raw.ahhatpedal);
        percussion2Player = MediaPlayer.create(this, R.raw.apercussion2);
        percussion1Player = MediaPlayer.create(this, R.raw.apercussion1);
        hiHatOpenPlayer = MediaPlayer.create(this, R.raw.ahhatopen);
        hiHatClosePlayer = MediaPlayer.create(this, R.raw.ahhatclose);
        kick1Player = MediaPlayer.create(this, R.raw.akick1);
        kick2Player = MediaPlayer.create(this, R.raw.akick2);
        snare1Player = MediaPlayer.create(this, R.raw.asnare1);
        snare2Player = MediaPlayer.create(this, R.raw.asnare2);

        // The label images also serve as the pads' touch targets, and each is looked up once here
        // and kept in a field.
        padLabel1 = (ImageView) findViewById(R.id.lbl1);
        padLabel2 = (ImageView) findViewById(R.id.lbl2);
        padLabel3 = (ImageView) findViewById(R.id.lbl3);
        padLabel4 = (ImageView) findViewById(R.id.lbl4);
        padLabel5 = (ImageView) findViewById(R.id.lbl5);
        padLabel6 = (ImageView) findViewById(R.id.lbl6);
        padLabel7 = (ImageView) findViewById(R.id.lbl7);
        padLabel8 = (ImageView) findViewById(R.id.lbl8);
        padLabel9 = (ImageView) findViewById(R.id.lbl9);
        padLabel10 = (ImageView) findViewById(R.id.lbl10);
        padLabel11 = (ImageView) findViewById(R.id.lbl11);
        padLabel12 = (ImageView) findViewById(R.id.lbl12);
        padLabel13 = (ImageView) findViewById(R.id.lbl13);
        padLabel14 = (ImageView) findViewById(R.id.lbl14);
        padLabel15 = (ImageView) findViewById(R.id.lbl15);
        padLabel16 = (ImageView) findViewById(R.id.lbl16);

        // Codes are unique across the screen: labels 1 to 6 get 13 to 18, labels 7 to 16 get 0 to
        // 9, and back, load and play use 10, 11 and 12, so each code from 0 to 18 names exactly
        // one control.
        padLabel1.setOnClickListener(new DrumKitClickListener(this, 13));
        padLabel2.setOnClickListener(new DrumKitClickListener(this, 14));
        padLabel3.setOnClickListener(new DrumKitClickListener(this, 15));
        padLabel4.setOnClickListener(new DrumKitClickListener(this, 16));

        padLabel5.setOnClickListener(new DrumKitClickListener(this, 17));
        padLabel6.setOnClickListener(new DrumKitClickListener(this, 18));
        padLabel7.setOnClickListener(new DrumKitClickListener(this, 0));
        padLabel8.setOnClickListener(new DrumKitClickListener(this, 1));

        padLabel9.setOnClickListener(new DrumKitClickListener(this, 2));
        padLabel10.setOnClickListener(new DrumKitClickListener(this, 3));
        padLabel11.setOnClickListener(new DrumKitClickListener(this, 4));
        padLabel12.setOnClickListener(new DrumKitClickListener(this, 5));

        padLabel13.setOnClickListener(new DrumKitClickListener(this, 6));
        padLabel14.setOnClickListener(new DrumKitClickListener(this, 7));
        padLabel15.setOnClickListener(new DrumKitClickListener(this, 8));
        padLabel16.setOnClickListener(new DrumKitClickListener(this, 9));
        // add the listeners needed to play a song
        songPlayer.setOnPreparedListener(preparedListener);
        // The three listener objects are final fields built with code 0 and this activity,
        // attached once here to the one songPlayer instance, which is never replaced.
        songPlayer.setOnErrorListener(errorListener);
        songPlayer.setOnCompletionListener(completionListener);
        (findViewById(R.id.load_song)).setOnClickListener(new DrumKitClickListener(this, 11));
        // Only the play button is kept in a field; the load button is wired and then dropped.
        playSongButton = (ImageView) findViewById(R.id.play_song);
        playSongButton.setOnClickListener(new DrumKitClickListener(this, 12));
    }

    /**
     * Stops and frees songPlayer. The field is final and never recreated, so it must not be used
     * after this. The pad players are released too, as the screen may end without the back key
     * (e.g. on rotation); a second release after back does nothing.
     */
    @Override
    public final void onDestroy() {
        if (songPlayer.isPlaying()) {
            songPlayer.stop();
        }
        songPlayer.reset();
        songPlayer.release();
        // The array lists the same sixteen fields as onCreate and onBackPressed, and a pad left
        // out here stays unreleased when the screen ends without the back key.
        for (MediaPlayer player : new MediaPlayer[] {cymbal1Player, cymbal2Player, ride1Player, ride2Player, tom1Player,
                tom2Player, tom3Player, hiHatPedalPlayer, percussion2Player, percussion1Player, hiHatOpenPlayer,
                hiHatClosePlayer, kick1Player, kick2Player, snare1Player, snare2Player}) {
            player.release();
        }
        // super.onDestroy is called last, after every player has been released.
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // Only the pad players are stopped and released here; songPlayer keeps playing until
        // finish leads on to onDestroy.
        cymbal1Player.stop();
        cymbal2Player.stop();
        ride1Player.stop();
        ride2Player.stop();
        tom1Player.stop();
        tom2Player.stop();
        tom3Player.stop();
        hiHatPedalPlayer.stop();
        percussion2Player.stop();
        percussion1Player.stop();
        hiHatOpenPlayer.stop();
        hiHatClosePlayer.stop();
        kick1Player.stop();
        kick2Player.stop();
        snare1Player.stop();
        snare2Player.stop();

        // After this the pad fields still point at released players, so no pad may be played
        // before the screen closes.
        cymbal1Player.release();
        cymbal2Player.release();
        ride1Player.release();
        ride2Player.release();
        tom1Player.release();
        tom2Player.release();
        tom3Player.release();
        hiHatPedalPlayer.release();
        percussion2Player.release();
        percussion1Player.release();
        hiHatOpenPlayer.release();
        hiHatClosePlayer.release();
        kick1Player.release();
        kick2Player.release();
        snare1Player.release();
        snare2Player.release();


        // finish brings on onDestroy, where the song player is stopped and freed and the pad
        // players are released a second time.
        finish();
    }
}
