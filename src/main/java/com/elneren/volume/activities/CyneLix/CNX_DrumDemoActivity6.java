/*
 * Runs a sixteen-pad screen with clips ki1 to ki16 and a song player, but plays the pads itself.
 * onCreate sets up the layout, fullscreen and ActivityLauncher.loadBanner, and makes this activity
 * the click listener of all sixteen pad views. It also preloads one player per clip, attaches the
 * song listeners and gives the back, load and play controls DrumDemo6ClickListener objects. Each
 * pad tap in onClick discards that pad's current player and starts a freshly created one.
 * onActivityResult loads a picked song into songPlayer. onBackPressed stops and frees the pad
 * players, and onDestroy frees them and songPlayer.
 */
package com.elneren.volume.activities.CyneLix;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.elneren.volume.bassbooster.equalizer.R;

import app.cynelix.DrumDemo6ClickListener;
import app.cynelix.PlaybackCompletionListener;
import app.cynelix.PlaybackErrorListener;
import app.cynelix.PlaybackPreparedListener;

import ads.ActivityLauncher;

public class CNX_DrumDemoActivity6 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Each field holds the latest player for its pad: onCreate fills it, and every tap in onClick
     * replaces it with a new one.
     */
    public MediaPlayer ki1Player;
    public MediaPlayer ki2Player;
    public MediaPlayer ki3Player;
    public MediaPlayer ki4Player;
    public MediaPlayer ki5Player;
    public MediaPlayer ki6Player;
    public MediaPlayer ki7Player;
    public MediaPlayer ki8Player;
    public MediaPlayer ki9Player;
    public MediaPlayer ki10Player;
    public MediaPlayer ki11Player;
    public MediaPlayer ki12Player;
    public MediaPlayer ki13Player;
    public MediaPlayer ki14Player;
    public MediaPlayer ki15Player;
    public MediaPlayer ki16Player;
    /**
     * The sixteen pad views, kept so onCreate can register this activity on each.
     */
    public ImageView lbl1View;
    public ImageView lbl2View;
    public ImageView lbl3View;
    public ImageView lbl4View;
    public ImageView lbl5View;
    public ImageView lbl6View;
    public ImageView lbl7View;
    public ImageView lbl8View;
    public ImageView lbl9View;
    public ImageView lbl10View;
    public ImageView lbl11View;
    public ImageView lbl12View;
    public ImageView lbl13View;
    public ImageView lbl14View;
    public ImageView lbl15View;
    public ImageView lbl16View;
    /**
     * Song listeners built with 3 and this activity, and attached to songPlayer in onCreate.
     */
    public final PlaybackCompletionListener completionListener = new PlaybackCompletionListener(3,this);

    public final PlaybackPreparedListener preparedListener = new PlaybackPreparedListener(3,this);

    public final PlaybackErrorListener errorListener = new PlaybackErrorListener(3,this);
    /**
     * Passed as both left and right gain on every new pad player in onClick; 1.0f is full scale on
     * MediaPlayer's 0.0 to 1.0 range.
     */
    public final float volume = 1.0f;
    public ImageView playSongButton;
    /**
     * Cleared in onActivityResult when a new song replaces the old; this class never sets it true.
     */
    public boolean isSongPlaying = false;
    /**
     * A single final player, existing from construction, that every picked song is loaded into.
     */
    public final MediaPlayer songPlayer = new MediaPlayer();

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A song was picked
        if (requestCode == 0 && resultCode == RESULT_OK) {
            // Get the URI of the selected file
            final String uri = data.getStringExtra("song_uri");

            // The song being replaced is no longer playing, so the flag is reset first.
            isSongPlaying = false;
            if (songPlayer.isPlaying()) {
                songPlayer.stop();
            }

            // reset brings the player back to Idle, where setDataSource is allowed. For example,
            // on a second pick a prepared first song is stopped if playing, then the player is
            // reset, set and prepared.
            songPlayer.reset();
            try {
                songPlayer.setDataSource(uri);
                songPlayer.prepare();
            } catch (final Exception e) {
                // Failures are printed only; the player is left without a playable song and the
                // flag stays false.
                e.printStackTrace();
            }
        }
    }


    @Override
    public final void onBackPressed() {
        // Stops and frees whichever player the latest tap on each pad created. onDestroy frees
        // them again, for a screen that ends without the back key.
        ki1Player.stop();
        ki2Player.stop();
        ki3Player.stop();
        ki4Player.stop();
        ki5Player.stop();
        ki6Player.stop();
        ki7Player.stop();
        ki8Player.stop();
        ki9Player.stop();
        ki10Player.stop();
        ki11Player.stop();
        ki12Player.stop();
        ki13Player.stop();
        ki14Player.stop();
        ki15Player.stop();
        ki16Player.stop();

        // Stops come first for all sixteen, then releases. Nothing may call the players after
        // release except onDestroy's loop.
        ki1Player.release();
        ki2Player.release();
        ki3Player.release();
        ki4Player.release();
        ki5Player.release();
        ki6Player.release();
        ki7Player.release();
        ki8Player.release();
        ki9Player.release();
        ki10Player.release();
        ki11Player.release();
        ki12Player.release();
        ki13Player.release();
        ki14Player.release();
        ki15Player.release();
        ki16Player.release();

        // Used in place of the default back handling; finishing leads the system to call
        // onDestroy.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cnx_activity_drum_demo6);
        // Value and mask are both FLAG_FULLSCREEN, so no other window flag is touched.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Gives ActivityLauncher.loadBanner this activity and three containers found by id.
        ActivityLauncher.loadBanner(this,

                (RelativeLayout) this.findViewById(R.id.Admob_Banner_Frame),

                (LinearLayout) this.findViewById(R.id.banner_container), (FrameLayout) this.findViewById(R.id.qureka));

        findViewById(R.id.lbltitle1).setSelected(true);
        // back4 gets DrumDemo6ClickListener code 0 here, but the second registration at the end of
        // onCreate replaces it, so taps on back4 reach code 3.
        findViewById(R.id.back4).setOnClickListener(new DrumDemo6ClickListener(this,0));
        /*To set on click listener*/
        lbl1View =(ImageView)  findViewById(R.id.lbl1);
        lbl2View = (ImageView)findViewById(R.id.lbl2);
        lbl3View = (ImageView)findViewById(R.id.lbl3);
        lbl4View = (ImageView)findViewById(R.id.lbl4);
        lbl5View = (ImageView)findViewById(R.id.lbl5);
        lbl6View = (ImageView)findViewById(R.id.lbl6);
        lbl7View = (ImageView)findViewById(R.id.lbl7);
        lbl8View = (ImageView)findViewById(R.id.lbl8);
        lbl9View = (ImageView) findViewById(R.id.lbl9);
        lbl10View = (ImageView) findViewById(R.id.lbl10);
        lbl11View = (ImageView) findViewById(R.id.lbl11);
        lbl12View = (ImageView) findViewById(R.id.lbl12);
        lbl13View = (ImageView) findViewById(R.id.lbl13);
        lbl14View = (ImageView) findViewById(R.id.lbl14);
        lbl15View = (ImageView) findViewById(R.id.lbl15);
        lbl16View = (ImageView) findViewById(R.id.lbl16);
        // Every pad shares this activity as its listener rather than its own object. All sixteen
        // taps therefore arrive in onClick and are told apart by view id.
        lbl1View.setOnClickListener(this);
        lbl2View.setOnClickListener(this);
        lbl3View.setOnClickListener(this);
        lbl4View.setOnClickListener(this);
        lbl5View.setOnClickListener(this);
        lbl6View.setOnClickListener(this);
        lbl7View.setOnClickListener(this);
        lbl8View.setOnClickListener(this);
        lbl9View.setOnClickListener(this);
        lbl10View.setOnClickListener(this);
        lbl11View.setOnClickListener(this);
        lbl12View.setOnClickListener(this);
        lbl13View.setOnClickListener(this);
        lbl14View.setOnClickListener(this);
        lbl15View.setOnClickListener(this);
        lbl16View.setOnClickListener(this);
        // Preloading sets every field before the first tap, so onBackPressed has players to stop
        // even if no pad was touched. onClick releases each preloaded player on its pad's first
        // tap and plays a fresh one instead.
        ki1Player = MediaPlayer.create(this, R.raw.ki1);
        ki2Player = MediaPlayer.create(this, R.raw.ki2);
        ki3Player = MediaPlayer.create(this, R.raw.ki3);
        ki4Player = MediaPlayer.create(this, R.raw.ki4);
        ki5Player = MediaPlayer.create(this, R.raw.ki5);
        ki6Player = MediaPlayer.create(this, R.raw.ki6);
        ki7Player = MediaPlayer.create(this, R.raw.ki7);
        ki8Player = MediaPlayer.create(this, R.raw.ki8);
        ki9Player = MediaPlayer.create(this, R.raw.ki9);
        ki10Player = MediaPlayer.create(this, R.raw.ki10);
        ki11Player = MediaPlayer.create(this, R.raw.ki11);
        ki12Player = MediaPlayer.create(this, R.raw.ki12);
        ki13Player = MediaPlayer.create(this, R.raw.ki13);
        ki14Player = MediaPlayer.create(this, R.raw.ki14);
        ki15Player = MediaPlayer.create(this, R.raw.ki15);
        ki16Player = MediaPlayer.create(this, R.raw.ki16);

        // Song listeners are attached once, before any song can arrive in onActivityResult.
        songPlayer.setOnPreparedListener(preparedListener);
        songPlayer.setOnErrorListener(errorListener);
        songPlayer.setOnCompletionListener(completionListener);
        ((LinearLayout) findViewById(R.id.load_song)).setOnClickListener(new DrumDemo6ClickListener(this,1));
        // load_song takes code 1 and play_song code 2; the pads bypass DrumDemo6ClickListener
        // altogether.
        playSongButton = (ImageView) findViewById(R.id.play_song);
        playSongButton.setOnClickListener(new DrumDemo6ClickListener(this,2));
        ((ImageView) findViewById(R.id.back4)).setOnClickListener(new DrumDemo6ClickListener(this,3));

    }


    @Override
    public void onClick(View v) {
        // A view id outside lbl1 to lbl16 matches no case, so the tap does nothing.
        switch (v.getId()) {
            case R.id.lbl1:
                // Every case runs the same steps for its own field and clip: stop and release the
                // current player, create a new prepared one from the same clip, set full volume,
                // then start. A stopped player cannot start again without a new prepare, so a
                // fresh one lets a repeat tap cut off the previous hit and replay from the
                // beginning. Two quick taps on lbl1 stop the first ki1 sound and start a second.
                if (ki1Player != null) {
                    ki1Player.stop();
                    ki1Player.release();
                }
                // The field now points at the new player, which onBackPressed or onDestroy will
                // release later.
                ki1Player = MediaPlayer.create(this, R.raw.ki1);
                // Both channels get volume, so 1.0f plays the clip unattenuated.
                ki1Player.setVolume(volume, volume);
                ki1Player.start();
                break;
            case R.id.lbl2:
                if (ki2Player != null) {
                    ki2Player.stop();
                    ki2Player.release();
                }
                ki2Player = MediaPlayer.create(this,R.raw.ki2);
                ki2Player.setVolume(volume,volume);
                ki2Player.start();
                break;
            case R.id.lbl3:
                // The null check skips stop and release when the field holds no player, as after
                // create returned null for this clip.
                if (ki3Player != null) {
                    ki3Player.stop();
                    ki3Player.release();
                }
                ki3Player = MediaPlayer.create(this,R.raw.ki3);
                ki3Player.setVolume(volume,volume);
                ki3Player.start();
                break;
            case R.id.lbl4:
                if (ki4Player != null) {
                    ki4Player.stop();
                    ki4Player.release();
                }
                ki4Player = MediaPlayer.create(this,R.raw.ki4);
                ki4Player.setVolume(volume,volume);
                ki4Player.start();
                break;
            case R.id.lbl5:
                if (ki5Player != null) {
                    ki5Player.stop();
                    ki5Player.release();
                }
                ki5Player = MediaPlayer.create(this,R.raw.ki5);
                ki5Player.setVolume(volume,volume);
                ki5Player.start();
                break;
            case R.id.lbl6:
                if (ki6Player != null) {
                    ki6Player.stop();
                    ki6Player.release();
                }
                ki6Player = MediaPlayer.create(this,R.raw.ki6);
                ki6Player.setVolume(volume,volume);
                ki6Player.start();
                break;
            case R.id.lbl7:
                if (ki7Player != null) {
                    ki7Player.stop();
                    ki7Player.release();
                }
                ki7Player = MediaPlayer.create(this,R.raw.ki7);
                ki7Player.setVolume(volume,volume);
                ki7Player.start();
                break;
            case R.id.lbl8:
                if (ki8Player != null) {
                    ki8Player.stop();
                    ki8Player.release();
                }
                ki8Player = MediaPlayer.create(this,R.raw.ki8);
                ki8Player.setVolume(volume,volume);
                ki8Player.start();
                break;
            // Pads lbl1 to lbl16 map one to one onto clips ki1 to ki16 and fields ki1Player to
            // ki16Player, so adding a pad means adding its own case, field and clip.
            case R.id.lbl9:
                if (ki9Player != null) {
                    ki9Player.stop();
                    ki9Player.release();
                }
                ki9Player = MediaPlayer.create(this,R.raw.ki9);
                ki9Player.setVolume(volume,volume);
                ki9Player.start();
                break;
            case R.id.lbl10:
                if (ki10Player != null) {
                    ki10Player.stop();
                    ki10Player.release();
                }
                ki10Player = MediaPlayer.create(this,R.raw.ki10);
                ki10Player.setVolume(volume,volume);
                ki10Player.start();
                break;
            case R.id.lbl11:
                if (ki11Player != null) {
                    ki11Player.stop();
                    ki11Player.release();
                }
                ki11Player = MediaPlayer.create(this,R.raw.ki11);
                ki11Player.setVolume(volume,volume);
                ki11Player.start();
                break;
            case R.id.lbl12:
                if (ki12Player != null) {
                    ki12Player.stop();
                    ki12Player.release();
                }
                ki12Player = MediaPlayer.create(this,R.raw.ki12);
                ki12Player.setVolume(volume,volume);
                ki12Player.start();
                break;
            case R.id.lbl13:
                if (ki13Player != null) {
                    ki13Player.stop();
                    ki13Player.release();
                }
                ki13Player = MediaPlayer.create(this,R.raw.ki13);
                ki13Player.setVolume(volume,volume);
                ki13Player.start();
                break;
            case R.id.lbl14:
                if (ki14Player != null) {
                    ki14Player.stop();
                    ki14Player.release();
                }
                ki14Player = MediaPlayer.create(this,R.raw.ki14);
                ki14Player.setVolume(volume,volume);
                ki14Player.start();
                break;
            case R.id.lbl15:
                if (ki15Player != null) {
                    ki15Player.stop();
                    ki15Player.release();
                }
                ki15Player = MediaPlayer.create(this,R.raw.ki15);
                ki15Player.setVolume(volume,volume);
                ki15Player.start();
                break;
            case R.id.lbl16:
                if (ki16Player != null) {
                    ki16Player.stop();
                    ki16Player.release();
                }
                ki16Player = MediaPlayer.create(this,R.raw.ki16);
                ki16Player.setVolume(volume,volume);
                ki16Player.start();
                // Each case ends in break, so a tap never falls through into the next pad's code.
                break;
        }

    }
    /**
     * Stop only while playing, then reset and release. songPlayer is unusable afterward. The pad
     * players are released too (a second release after back does nothing), and super runs last.
     */
    @Override
    public final void onDestroy() {
        if (songPlayer.isPlaying()) {
            songPlayer.stop();
        }
        songPlayer.reset();
        songPlayer.release();
        // A temporary array of the sixteen fields lets one loop release every pad player,
        // including ones onClick created; the fields keep pointing at released players.
        for (MediaPlayer player : new MediaPlayer[] {ki1Player, ki2Player, ki3Player, ki4Player, ki5Player, ki6Player,
                ki7Player, ki8Player, ki9Player, ki10Player, ki11Player, ki12Player, ki13Player, ki14Player,
                ki15Player, ki16Player}) {
            player.release();
        }
        super.onDestroy();
    }


}
