/*
 * Runs a sixteen-pad screen whose clips are raw resources hh1 to hh16, alongside one song player.
 * onCreate inflates the layout, hands three containers to ActivityLauncher.loadBanner and turns on
 * fullscreen. It then gives each control a DrumDemo5ClickListener with an int code, creates the
 * pad players and attaches the three song listeners. For request code 0, onActivityResult swaps a
 * newly picked song into songPlayer. The back key stops and frees the pad players and finishes;
 * onDestroy frees songPlayer and releases the pad players a second time.
 */
package com.elneren.volume.activities.CyneLix;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.elneren.volume.bassbooster.equalizer.R;

import app.cynelix.DrumDemo5ClickListener;
import app.cynelix.PlaybackCompletionListener;
import app.cynelix.PlaybackErrorListener;
import app.cynelix.PlaybackPreparedListener;

import ads.ActivityLauncher;

public class CNX_DrumDemoActivity5 extends AppCompatActivity {
    /**
     * Pad players loaded from hh1 to hh16 in onCreate, public so listeners given this activity can
     * use them. MediaPlayer.create leaves a field null if its clip fails to load.
     */
    public MediaPlayer hh1Player;
    public MediaPlayer hh2Player;
    public MediaPlayer hh3Player;
    public MediaPlayer hh4Player;
    public MediaPlayer hh5Player;
    public MediaPlayer hh6Player;
    public MediaPlayer hh7Player;
    public MediaPlayer hh8Player;
    public MediaPlayer hh9Player;
    public MediaPlayer hh10Player;
    public MediaPlayer hh11Player;
    public MediaPlayer hh12Player;
    public MediaPlayer hh13Player;
    public MediaPlayer hh14Player;
    public MediaPlayer hh15Player;
    public MediaPlayer hh16Player;



    /**
     * All three song listeners get 2 and this activity, and are attached to songPlayer in
     * onCreate.
     */
    public final PlaybackCompletionListener completionListener = new PlaybackCompletionListener(2,this);

    public final PlaybackPreparedListener preparedListener = new PlaybackPreparedListener(2,this);

    public final PlaybackErrorListener errorListener = new PlaybackErrorListener(2,this);
    public final float volume = 1.0f;
    public ImageView playSongButton;
    /**
     * Set false here when a new song is loaded; no code in this class sets it true.
     */
    public boolean isSongPlaying = false;
    /**
     * Created with the activity, so one final instance serves every song the user picks.
     */
    public final MediaPlayer songPlayer = new MediaPlayer();

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A song was picked
        if (requestCode == 0 && resultCode == RESULT_OK) {
            // Get the URI of the selected file
            final String uri = data.getStringExtra("song_uri");

            // The previous song is being replaced, so it no longer counts as playing.
            isSongPlaying = false;
            if (songPlayer.isPlaying()) {
                songPlayer.stop();
            }

            // Only a player in the Idle state accepts setDataSource, and reset puts it there
            // whether it last held a prepared song or a failed one.
            songPlayer.reset();
            try {
                // The string extra is read as a path or URI, and prepare loads it synchronously
                // before returning.
                songPlayer.setDataSource(uri);
                songPlayer.prepare();
            } catch (final Exception e) {
                // Errors from either call are printed and swallowed, leaving songPlayer without a
                // playable song.
                e.printStackTrace();
            }
        }
    }
    @Override
    public final void onBackPressed() {
        // Players from create() are already prepared, so stop() is legal. onDestroy frees the
        // pad players again, for a screen that ends without the back key.
        hh1Player.stop();
        hh2Player.stop();
        hh3Player.stop();
        hh4Player.stop();
        hh5Player.stop();
        hh6Player.stop();
        hh7Player.stop();
        hh8Player.stop();
        hh9Player.stop();
        hh10Player.stop();
        hh11Player.stop();
        hh12Player.stop();
        hh13Player.stop();
        hh14Player.stop();
        hh15Player.stop();
        hh16Player.stop();

        // Release runs only after all sixteen stop calls. A released player is unusable, so
        // onDestroy's loop is the last thing to touch these fields.
        hh1Player.release();
        hh2Player.release();
        hh3Player.release();
        hh4Player.release();
        hh5Player.release();
        hh6Player.release();
        hh7Player.release();
        hh8Player.release();
        hh9Player.release();
        hh10Player.release();
        hh11Player.release();
        hh12Player.release();
        hh13Player.release();
        hh14Player.release();
        hh15Player.release();
        hh16Player.release();

        // Ends the screen in place of the default back handling; onDestroy follows.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cnx_activity_drum_demo5);

        // Three containers, looked up by id, go to ActivityLauncher.loadBanner together with this
        // activity.
        ActivityLauncher.loadBanner(this,

                (RelativeLayout) this.findViewById(R.id.Admob_Banner_Frame),

                (LinearLayout) this.findViewById(R.id.banner_container), (FrameLayout) this.findViewById(R.id.qureka));


        // Passing FLAG_FULLSCREEN as both value and mask changes that flag alone.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        findViewById(R.id.lbltitle1).setSelected(true);
        // Below, lbl1 to lbl5 get codes 15 to 19 and lbl6 to lbl16 get 0 to 10. back4 gets 14
        // here, but the second setOnClickListener on it at the end of onCreate replaces this
        // listener, so taps on back4 reach code 13.
        findViewById(R.id.back4).setOnClickListener(new DrumDemo5ClickListener(this,14));
        ((ImageView) findViewById(R.id.lbl1)).setOnClickListener(new DrumDemo5ClickListener(this,15));
        ((ImageView) findViewById(R.id.lbl2)).setOnClickListener(new DrumDemo5ClickListener(this,16));
        ((ImageView) findViewById(R.id.lbl3)).setOnClickListener(new DrumDemo5ClickListener(this,17));
        ((ImageView) findViewById(R.id.lbl4)).setOnClickListener(new DrumDemo5ClickListener(this,18));
        ((ImageView) findViewById(R.id.lbl5)).setOnClickListener(new DrumDemo5ClickListener(this,19));
        ((ImageView) findViewById(R.id.lbl6)).setOnClickListener(new DrumDemo5ClickListener(this,0));
        ((ImageView) findViewById(R.id.lbl7)).setOnClickListener(new DrumDemo5ClickListener(this,1));
        ((ImageView) findViewById(R.id.lbl8)).setOnClickListener(new DrumDemo5ClickListener(this,2));
        ((ImageView) findViewById(R.id.lbl9)).setOnClickListener(new DrumDemo5ClickListener(this,3));
        ((ImageView) findViewById(R.id.lbl10)).setOnClickListener(new DrumDemo5ClickListener(this,4));
        ((ImageView) findViewById(R.id.lbl11)).setOnClickListener(new DrumDemo5ClickListener(this,5));
        ((ImageView) findViewById(R.id.lbl12)).setOnClickListener(new DrumDemo5ClickListener(this,6));
        ((ImageView) findViewById(R.id.lbl13)).setOnClickListener(new DrumDemo5ClickListener(this,7));
        ((ImageView) findViewById(R.id.lbl14)).setOnClickListener(new DrumDemo5ClickListener(this,8));
        ((ImageView) findViewById(R.id.lbl15)).setOnClickListener(new DrumDemo5ClickListener(this,9));
        ((ImageView) findViewById(R.id.lbl16)).setOnClickListener(new DrumDemo5ClickListener(this,10));
        // Each create call returns a prepared player, so starting one needs no separate prepare.
        hh1Player = MediaPlayer.create(this, R.raw.hh1);
        hh2Player = MediaPlayer.create(this, R.raw.hh2);
        hh3Player = MediaPlayer.create(this, R.raw.hh3);
        hh4Player = MediaPlayer.create(this, R.raw.hh4);
        hh5Player = MediaPlayer.create(this, R.raw.hh5);
        hh6Player = MediaPlayer.create(this, R.raw.hh6);
        hh7Player = MediaPlayer.create(this, R.raw.hh7);
        hh8Player = MediaPlayer.create(this, R.raw.hh8);
        hh9Player = MediaPlayer.create(this, R.raw.hh9);
        hh10Player = MediaPlayer.create(this, R.raw.hh10);
        hh11Player = MediaPlayer.create(this, R.raw.hh11);
        hh12Player = MediaPlayer.create(this, R.raw.hh12);
        hh13Player = MediaPlayer.create(this, R.raw.hh13);
        hh14Player = MediaPlayer.create(this, R.raw.hh14);
        hh15Player = MediaPlayer.create(this, R.raw.hh15);
        hh16Player = MediaPlayer.create(this, R.raw.hh16);

        // Listeners go on before any song is set, since onActivityResult can only run after
        // onCreate.
        songPlayer.setOnPreparedListener(preparedListener);
        songPlayer.setOnErrorListener(errorListener);
        songPlayer.setOnCompletionListener(completionListener);
        ((LinearLayout) findViewById(R.id.load_song)).setOnClickListener(new DrumDemo5ClickListener(this,11));
        // Stored in a field so code holding this activity can still reach the play button.
        playSongButton = (ImageView) findViewById(R.id.play_song);
        playSongButton.setOnClickListener(new DrumDemo5ClickListener(this,12));
        ((ImageView) findViewById(R.id.back4)).setOnClickListener(new DrumDemo5ClickListener(this,13));
    }
    /**
     * Stop only while playing, then reset and release; the pad players are released too (a second
     * release after back does nothing). super is called last.
     */
    @Override
    public final void onDestroy() {
        if (songPlayer.isPlaying()) {
            songPlayer.stop();
        }
        songPlayer.reset();
        songPlayer.release();
        // The sixteen fields are gathered into a fresh array so one loop can release each player;
        // the fields keep their now-released players.
        for (MediaPlayer player : new MediaPlayer[] {hh1Player, hh2Player, hh3Player, hh4Player, hh5Player, hh6Player,
                hh7Player, hh8Player, hh9Player, hh10Player, hh11Player, hh12Player, hh13Player, hh14Player,
                hh15Player, hh16Player}) {
            player.release();
        }
        super.onDestroy();
    }
}
