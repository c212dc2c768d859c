/*
 * Runs a sixteen-pad drum screen with a song to play along to. onCreate inflates the layout and
 * turns on fullscreen. It wires each pad and the back, load and play controls to
 * DrumDemo4ClickListener objects told apart by an int code. It then preloads one MediaPlayer per
 * raw clip ato1 to ato16 and attaches three playback listeners to songPlayer. A song arrives
 * through onActivityResult under request code 0 and replaces whatever songPlayer held.
 * onBackPressed stops and frees the pad players, then finishes; onDestroy frees songPlayer and
 * releases the pad players again.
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

import app.cynelix.DrumDemo4ClickListener;
import app.cynelix.PlaybackCompletionListener;
import app.cynelix.PlaybackErrorListener;
import app.cynelix.PlaybackPreparedListener;

import ads.ActivityLauncher;

public class CNX_DrumDemoActivity4 extends AppCompatActivity {


    /**
     * One player per raw clip ato1 to ato16, filled in onCreate. They are public, so the click
     * listeners built with this activity can reach them. A field stays null if MediaPlayer.create
     * could not load its clip.
     */
    public MediaPlayer ato1Player;
    public MediaPlayer ato2Player;
    public MediaPlayer ato3Player;
    public MediaPlayer ato4Player;
    public MediaPlayer ato5Player;
    public MediaPlayer ato6Player;
    public MediaPlayer ato7Player;
    public MediaPlayer ato8Player;
    public MediaPlayer ato9Player;
    public MediaPlayer ato10Player;
    public MediaPlayer ato11Player;
    public MediaPlayer ato12Player;
    public MediaPlayer ato13Player;
    public MediaPlayer ato14Player;
    public MediaPlayer ato15Player;
    public MediaPlayer ato16Player;
    public final float volume = 1.0f;
    public ImageView playSongButton;
    public boolean isSongPlaying = false;
    /**
     * One player is reused for every picked song. It exists from construction, so it is never null
     * and the listeners can be attached to it in onCreate.
     */
    public final MediaPlayer songPlayer = new MediaPlayer();

    /**
     * Each of the three song listeners gets 1 and this activity; the other two screens in this
     * package pass 2 and 3 with themselves.
     */
    public final PlaybackCompletionListener completionListener = new PlaybackCompletionListener(1,this);

    public final PlaybackPreparedListener preparedListener = new PlaybackPreparedListener(1,this);

    public final PlaybackErrorListener errorListener = new PlaybackErrorListener(1,this);

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A song was picked
        if (requestCode == 0 && resultCode == RESULT_OK) {
            // Get the URI of the selected file
            final String uri = data.getStringExtra("song_uri");

            // The old song is being dropped, so the flag is cleared before the player changes
            // state.
            isSongPlaying = false;
            if (songPlayer.isPlaying()) {
                songPlayer.stop();
            }

            // reset returns the player to the Idle state, the only state that accepts
            // setDataSource, so repeat picks work. With song A prepared and song B picked, A is
            // stopped if playing, the player is reset, and B is set and prepared.
            songPlayer.reset();
            try {
                songPlayer.setDataSource(uri);
                songPlayer.prepare();
            } catch (final Exception e) {
                // A bad path or a failed prepare is only printed. songPlayer then holds no
                // playable song, and isSongPlaying is already false.
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // create() returned these players already prepared, so stop() is legal. onDestroy frees
        // the pad players again, for a screen that ends without the back key.
        ato1Player.stop();
        ato2Player.stop();
        ato3Player.stop();
        ato4Player.stop();
        ato5Player.stop();
        ato6Player.stop();
        ato7Player.stop();
        ato8Player.stop();
        ato9Player.stop();
        ato10Player.stop();
        ato11Player.stop();
        ato12Player.stop();
        ato13Player.stop();
        ato14Player.stop();
        ato15Player.stop();
        ato16Player.stop();

        // Every pad player is stopped before any is released; after release a player cannot be
        // used again.
        ato1Player.release();
        ato2Player.release();
        ato3Player.release();
        ato4Player.release();
        ato5Player.release();
        ato6Player.release();
        ato7Player.release();
        ato8Player.release();
        ato9Player.release();
        ato10Player.release();
        ato11Player.release();
        ato12Player.release();
        ato13Player.release();
        ato14Player.release();
        ato15Player.release();
        ato16Player.release();

        // finish replaces the default back handling; it ends the screen, and the system then runs
        // onDestroy.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cnx_activity_drum_demo4);
        // The flag is also the mask, so only FLAG_FULLSCREEN changes and the status bar is hidden.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

         // Passes this activity and three containers looked up by id to
         // ActivityLauncher.loadBanner.
         ActivityLauncher.loadBanner(this,

                (RelativeLayout) this.findViewById(R.id.Admob_Banner_Frame),

                (LinearLayout) this.findViewById(R.id.banner_container), (FrameLayout) this.findViewById(R.id.qureka));
        // The views below each get their own DrumDemo4ClickListener, and the int chooses the
        // action inside that class. back4 has 13, lbl1 to lbl5 have 14 to 18, lbl6 to lbl16 have 0
        // to 10, load_song has 11 and play_song has 12, so no two views share a code.
        findViewById(R.id.lbltitle1).setSelected(true);
        ((ImageView)  findViewById(R.id.back4)).setOnClickListener(new DrumDemo4ClickListener(this,13));

        ((ImageView) findViewById(R.id.lbl1)).setOnClickListener(new DrumDemo4ClickListener(this,14));

        ((ImageView) findViewById(R.id.lbl2)).setOnClickListener(new DrumDemo4ClickListener(this,15));

        ((ImageView) findViewById(R.id.lbl3)).setOnClickListener(new DrumDemo4ClickListener(this,16));

        ((ImageView) findViewById(R.id.lbl4)).setOnClickListener(new DrumDemo4ClickListener(this,17));

        ((ImageView) findViewById(R.id.lbl5)).setOnClickListener(new DrumDemo4ClickListener(this,18));

        ((ImageView) findViewById(R.id.lbl6)).setOnClickListener(new DrumDemo4ClickListener(this,0));

        ((ImageView) findViewById(R.id.lbl7)).setOnClickListener(new DrumDemo4ClickListener(this,1));

        ((ImageView) findViewById(R.id.lbl8)).setOnClickListener(new DrumDemo4ClickListener(this,2));

        ((ImageView) findViewById(R.id.lbl9)).setOnClickListener(new DrumDemo4ClickListener(this,3));

        ((ImageView) findViewById(R.id.lbl10)).setOnClickListener(new DrumDemo4ClickListener(this,4));

        ((ImageView) findViewById(R.id.lbl11)).setOnClickListener(new DrumDemo4ClickListener(this,5));

        ((ImageView) findViewById(R.id.lbl12)).setOnClickListener(new DrumDemo4ClickListener(this,6));

        ((ImageView) findViewById(R.id.lbl13)).setOnClickListener(new DrumDemo4ClickListener(this,7));

        ((ImageView) findViewById(R.id.lbl14)).setOnClickListener(new DrumDemo4ClickListener(this,8));

        ((ImageView) findViewById(R.id.lbl15)).setOnClickListener(new DrumDemo4ClickListener(this,9));

        ((ImageView) findViewById(R.id.lbl16)).setOnClickListener(new DrumDemo4ClickListener(this,10));
        // create loads and prepares each clip in one call, so a pad player can be started without
        // a separate prepare.
        ato1Player = MediaPlayer.create(this, R.raw.ato1);
        ato2Player = MediaPlayer.create(this, R.raw.ato2);
        ato3Player = MediaPlayer.create(this, R.raw.ato3);
        ato4Player = MediaPlayer.create(this, R.raw.ato4);
        ato5Player = MediaPlayer.create(this, R.raw.ato5);
        ato6Player = MediaPlayer.create(this, R.raw.ato6);
        ato7Player = MediaPlayer.create(this, R.raw.ato7);
        ato8Player = MediaPlayer.create(this, R.raw.ato8);
        ato9Player = MediaPlayer.create(this, R.raw.ato9);
        ato10Player = MediaPlayer.create(this, R.raw.ato10);
        ato11Player = MediaPlayer.create(this, R.raw.ato11);
        ato12Player = MediaPlayer.create(this, R.raw.ato12);
        ato13Player = MediaPlayer.create(this, R.raw.ato13);
        ato14Player = MediaPlayer.create(this, R.raw.ato14);
        ato15Player = MediaPlayer.create(this, R.raw.ato15);
        ato16Player = MediaPlayer.create(this, R.raw.ato16);

        // Attached once, before onActivityResult can give songPlayer a song.
        songPlayer.setOnPreparedListener(preparedListener);
        songPlayer.setOnErrorListener(errorListener);
        songPlayer.setOnCompletionListener(completionListener);
        ((LinearLayout) findViewById(R.id.load_song)).setOnClickListener(new DrumDemo4ClickListener(this,11));
        // The play button alone is kept in a field, so it stays reachable after onCreate.
        playSongButton = (ImageView) findViewById(R.id.play_song);
        playSongButton.setOnClickListener(new DrumDemo4ClickListener(this,12));
    }
    /**
     * Stop only while playing, then reset and release; songPlayer must not be used after this. The
     * pad players are released too (a second release after back does nothing).
     */
    @Override
    public final void onDestroy() {
        if (songPlayer.isPlaying()) {
            songPlayer.stop();
        }
        songPlayer.reset();
        songPlayer.release();
        // A temporary array of the sixteen fields lets one loop release them all; the fields still
        // point at the released players afterwards.
        for (MediaPlayer player : new MediaPlayer[] {ato1Player, ato2Player, ato3Player, ato4Player, ato5Player,
                ato6Player, ato7Player, ato8Player, ato9Player, ato10Player, ato11Player, ato12Player, ato13Player,
                ato14Player, ato15Player, ato16Player}) {
            player.release();
        }
        // The superclass teardown runs only after every player is freed.
        super.onDestroy();
    }
}
