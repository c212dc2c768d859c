/*
 * A drum pad screen: sixteen image pads each play their own raw sound clip through a dedicated
 * MediaPlayer, and a separate song player plays a track chosen through another activity. onCreate
 * sets up the window, routes every pad tap to onClick, creates one player per pad and attaches
 * three listener objects to the song player. Load, play and back are handed to
 * DrumDemo7ClickListener objects built with different integer codes. onActivityResult loads and
 * prepares the returned song, and onBackPressed and onDestroy both release the pad players.
 */
package com.elneren.volume.activities.CyneLix;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.elneren.volume.bassbooster.equalizer.R;

import app.cynelix.DrumDemo7ClickListener;
import app.cynelix.PlaybackCompletionListener;
import app.cynelix.PlaybackErrorListener;
import app.cynelix.PlaybackPreparedListener;

import ads.ActivityLauncher;

public class CNX_DrumDemoActivity7 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Full scale for both channels, since MediaPlayer.setVolume takes gains from 0.0 to 1.0; it is
     * applied to every new pad player because the volume belongs to each instance.
     */
    public final float volume=1.0f;
    /**
     * Pads are bound to the views lbl1 to lbl16 in onCreate; playSongButton is bound to play_song.
     */
    public ImageView pad1,pad2,pad3,pad4,pad5,pad6,pad7,pad8,pad9,pad10,pad11,pad12,pad13,pad14,pad15,pad16,playSongButton;
    /**
     * One player per pad, matched by number to raw clips pm1 to pm16. onClick replaces a pad's
     * player on each tap, so the field always holds the newest player for that pad.
     */
    public MediaPlayer pad1Player,pad2Player,pad3Player,pad4Player,pad5Player,pad6Player,pad7Player,
            pad8Player,pad9Player,pad10Player,pad11Player,pad12Player,pad13Player,pad14Player,pad15Player,pad16Player;

    /**
     * The three listener objects are built with the same pair of arguments, the number 4 and this
     * activity, and are attached to songPlayer in onCreate.
     */
    public final PlaybackCompletionListener completionListener = new PlaybackCompletionListener(4,this);

    public final PlaybackPreparedListener preparedListener = new PlaybackPreparedListener(4,this);

    public final PlaybackErrorListener errorListener = new PlaybackErrorListener(4,this);

    /**
     * Only cleared in this file, in onActivityResult before a new song source is loaded.
     */
    public boolean songReady =false;

    /**
     * Created once per activity instance and reused for every song. reset() returns it to idle
     * before each new source, and onDestroy releases it.
     */
    public final MediaPlayer songPlayer=new MediaPlayer();

    /**
     * Only request code 0 with RESULT_OK is acted on. Any other code or a cancelled result leaves
     * the current song as it is.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {

        super.onActivityResult(requestCode, resultCode, resultIntent);

        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {

            // The "song_uri" string extra is passed unchanged to setDataSource.
            String returnedUri = resultIntent.getStringExtra("song_uri");

            // Cleared before switching, so the flag does not describe the old song while the new
            // one loads.
            songReady =false;

            if (songPlayer.isPlaying())
                songPlayer.stop();

            // reset() is valid in any player state and leaves the player idle, which setDataSource
            // requires.
            songPlayer.reset();

            try{

                // setDataSource(String) accepts a file path or URI string. prepare() is
                // synchronous, so it blocks the UI thread until the source is ready.
                songPlayer.setDataSource(returnedUri);
                songPlayer.prepare();

            }catch(Exception e){
                // A bad path, a missing extra or a prepare failure is only printed. The player
                // then stays unprepared and songReady stays false.
                e.printStackTrace();
            }

        }

    }

    /**
     * Stops and then releases all sixteen pad players before closing. The base onBackPressed is
     * not called; finish() alone ends the activity.
     */
    @Override
    public final void onBackPressed() {

        pad1Player.stop();
        pad2Player.stop();
        pad3Player.stop();
        pad4Player.stop();
        pad5Player.stop();
        pad6Player.stop();
        pad7Player.stop();
        pad8Player.stop();
        pad9Player.stop();
        pad10Player.stop();
        pad11Player.stop();
        pad12Player.stop();
        pad13Player.stop();
        pad14Player.stop();
        pad15Player.stop();
        pad16Player.stop();

        pad1Player.release();
        pad2Player.release();
        pad3Player.release();
        pad4Player.release();
        pad5Player.release();
        pad6Player.release();
        pad7Player.release();
        pad8Player.release();
        pad9Player.release();
        pad10Player.release();
        pad11Player.release();
        pad12Player.release();
        pad13Player.release();
        pad14Player.release();
        pad15Player.release();
        pad16Player.release();

        finish();

    }

    /**
     * Dispatches on the tapped view's id, and each case handles one pad. For example, tapping lbl3
     * while pm3 is still sounding stops and releases that player and starts a fresh one from the
     * beginning. Rapid taps therefore restart the clip rather than layer copies of it. Ids that
     * match no case are ignored.
     */
    @Override
    public void onClick(View v) {

        switch(v.getId())
        {
            case R.id.lbl1:
                // MediaPlayer.create returns null when it fails, and this check skips the stop and
                // release in that case.
                if(pad1Player!=null)
                {
                    pad1Player.stop();
                    pad1Player.release();
                }
                // create() returns a player that is already prepared, so start() can follow at
                // once without prepare().
                pad1Player = MediaPlayer.create(this,R.raw.pm1);
                pad1Player.setVolume(volume,volume);
                pad1Player.start();
                break;

            case R.id.lbl2:
                if(pad2Player!=null)
                {
                    pad2Player.stop();
                    pad2Player.release();
                }
                pad2Player = MediaPlayer.create(this,R.raw.pm2);
                pad2Player.setVolume(volume,volume);
                pad2Player.start();
                break;

            case R.id.lbl3:
                if(pad3Player!=null)
                {
                    pad3Player.stop();
                    pad3Player.release();
                }
                pad3Player = MediaPlayer.create(this,R.raw.pm3);
                pad3Player.setVolume(volume,volume);
                pad3Player.start();
                break;

            case R.id.lbl4:
                if(pad4Player!=null)
                {
                    pad4Player.stop();
                    pad4Player.release();
                }
                pad4Player = MediaPlayer.create(this,R.raw.pm4);
                pad4Player.setVolume(volume,volume);
                pad4Player.start();
                break;
            case R.id.lbl5:
                if(pad5Player!=null)
                {
                    pad5Player.stop();
                    pad5Player.release();
                }
                pad5Player = MediaPlayer.create(this,R.raw.pm5);
                pad5Player.setVolume(volume,volume);
                pad5Player.start();
                break;

            case R.id.lbl6:

                if(pad6Player!=null)
                {
                    pad6Player.stop();
                    pad6Player.release();
                }
                pad6Player = MediaPlayer.create(this,R.raw.pm6);
                pad6Player.setVolume(volume,volume);
                pad6Player.start();
                break;
            case R.id.lbl7:
                if(pad7Player!=null)
                {
                    pad7Player.stop();
                    pad7Player.release();
                }
                pad7Player = MediaPlayer.create(this,R.raw.pm7);
                pad7Player.setVolume(volume,volume);
                pad7Player.start();
                break;

            case R.id.lbl8:
                if(pad8Player!=null)
                {
                    pad8Player.stop();
                    pad8Player.release();
                }
                pad8Player = MediaPlayer.create(this,R.raw.pm8);
                pad8Player.setVolume(volume,volume);
                pad8Player.start();
                break;

            case R.id.lbl9:
                if(pad9Player!=null)
                {
                    pad9Player.stop();
                    pad9Player.release();
                }
                pad9Player = MediaPlayer.create(this,R.raw.pm9);
                pad9Player.setVolume(volume,volume);
                pad9Player.start();
                break;

            case R.id.lbl10:
                if(pad10Player!=null)
                {
                    pad10Player.stop();
                    pad10Player.release();
                }
                pad10Player = MediaPlayer.create(this,R.raw.pm10);
                pad10Player.setVolume(volume,volume);
                pad10Player.start();
                break;

            case R.id.lbl11:
                if(pad11Player!=null)
                {
                    pad11Player.stop();
                    pad11Player.release();
                }
                pad11Player = MediaPlayer.create(this,R.raw.pm11);
                pad11Player.setVolume(volume,volume);
                pad11Player.start();

                break;

            case R.id.lbl12:
                if(pad12Player!=null)
                {
                    pad12Player.stop();
                    pad12Player.release();
                }
                pad12Player = MediaPlayer.create(this,R.raw.pm12);
                pad12Player.setVolume(volume,volume);
                pad12Player.start();
                break;
            case R.id.lbl13:
                if(pad13Player!=null)
                {
                    pad13Player.stop();
                    pad13Player.release();
                }
                pad13Player = MediaPlayer.create(this,R.raw.pm13);
                pad13Player.setVolume(volume,volume);
                pad13Player.start();
                break;

            case R.id.lbl14:

                if(pad14Player!=null)
                {
                    pad14Player.stop();
                    pad14Player.release();
                }
                pad14Player = MediaPlayer.create(this,R.raw.pm14);
                pad14Player.setVolume(volume,volume);
                pad14Player.start();
                break;
            case R.id.lbl15:
                if(pad15Player!=null)
                {
                    pad15Player.stop();
                    pad15Player.release();
                }
                pad15Player = MediaPlayer.create(this,R.raw.pm15);
                pad15Player.setVolume(volume,volume);
                pad15Player.start();
                break;

            // There is no default branch, so a view wired to this listener with any other id does
            // nothing.
            case R.id.lbl16:

                if(pad16Player!=null)
                {
                    pad16Player.stop();
                    pad16Player.release();
                }
                pad16Player = MediaPlayer.create(this,R.raw.pm16);
                pad16Player.setVolume(volume,volume);
                pad16Player.start();

                break;

        }


    }

    /**
     * requestWindowFeature must run before setContentView, or the platform throws.
     * FLAG_KEEP_SCREEN_ON stops the display from sleeping while this screen is shown.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.cnx_activity_drum_demo7);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Passes three container views from this layout to ActivityLauncher.loadBanner. The casts
        // throw ClassCastException if the layout gives those ids other view types.
        ActivityLauncher.loadBanner(this, (RelativeLayout) findViewById(R.id.Admob_Banner_Frame), (LinearLayout) findViewById(R.id.banner_container), (FrameLayout) findViewById(R.id.qureka));

        findViewById(R.id.lbltitle1).setSelected(true);

        findViewById(R.id.back4).setOnClickListener(new DrumDemo7ClickListener(this,0));

        pad1 = (ImageView) findViewById(R.id.lbl1);
        pad2 = (ImageView) findViewById(R.id.lbl2);
        pad3 = (ImageView) findViewById(R.id.lbl3);
        pad4 = (ImageView) findViewById(R.id.lbl4);
        pad5 = (ImageView) findViewById(R.id.lbl5);
        pad6 = (ImageView) findViewById(R.id.lbl6);
        pad7 = (ImageView) findViewById(R.id.lbl7);
        pad8 = (ImageView) findViewById(R.id.lbl8);
        pad9 = (ImageView) findViewById(R.id.lbl9);
        pad10 = (ImageView) findViewById(R.id.lbl10);
        pad11 = (ImageView) findViewById(R.id.lbl11);
        pad12 = (ImageView) findViewById(R.id.lbl12);
        pad13 = (ImageView) findViewById(R.id.lbl13);
        pad14 = (ImageView) findViewById(R.id.lbl14);
        pad15 = (ImageView) findViewById(R.id.lbl15);
        pad16 = (ImageView) findViewById(R.id.lbl16);


        // All sixteen pads share this activity as their listener, and onClick tells them apart by
        // view id.
        pad1.setOnClickListener(this);
        pad2.setOnClickListener(this);
        pad3.setOnClickListener(this);
        pad4.setOnClickListener(this);
        pad5.setOnClickListener(this);
        pad6.setOnClickListener(this);
        pad7.setOnClickListener(this);
        pad8.setOnClickListener(this);
        pad9.setOnClickListener(this);
        pad10.setOnClickListener(this);
        pad11.setOnClickListener(this);
        pad12.setOnClickListener(this);
        pad13.setOnClickListener(this);
        pad14.setOnClickListener(this);
        pad15.setOnClickListener(this);
        pad16.setOnClickListener(this);

        // Creating every pad player here means the first tap already has a player to stop and
        // release. It also means onBackPressed and onDestroy find the fields set.
        pad1Player = MediaPlayer.create(this,R.raw.pm1);
        pad2Player = MediaPlayer.create(this,R.raw.pm2);
        pad3Player = MediaPlayer.create(this,R.raw.pm3);
        pad4Player = MediaPlayer.create(this,R.raw.pm4);
        pad5Player = MediaPlayer.create(this,R.raw.pm5);
        pad6Player = MediaPlayer.create(this,R.raw.pm6);
        pad7Player = MediaPlayer.create(this,R.raw.pm7);
        pad8Player = MediaPlayer.create(this,R.raw.pm8);
        pad9Player = MediaPlayer.create(this,R.raw.pm9);
        pad10Player = MediaPlayer.create(this,R.raw.pm10);
        pad11Player = MediaPlayer.create(this,R.raw.pm11);
        pad12Player = MediaPlayer.create(this,R.raw.pm12);
        pad13Player = MediaPlayer.create(this,R.raw.pm13);
        pad14Player = MediaPlayer.create(this,R.raw.pm14);
        pad15Player = MediaPlayer.create(this,R.raw.pm15);
        pad16Player = MediaPlayer.create(this,R.raw.pm16);

        // The listeners are attached before any data source is set, so they are in place for the
        // first song loaded through onActivityResult.
        MediaPlayer thisLocalSongPlayer = songPlayer;
        thisLocalSongPlayer.setOnPreparedListener(preparedListener);
        thisLocalSongPlayer.setOnErrorListener(errorListener);
        thisLocalSongPlayer.setOnCompletionListener(completionListener);

        // Code 1 goes to the load button and code 2 to the play button.
        LinearLayout loadSongBtn = (LinearLayout) findViewById(R.id.load_song);
        loadSongBtn.setOnClickListener(new DrumDemo7ClickListener(this,1));

        playSongButton = (ImageView) findViewById(R.id.play_song);
        playSongButton.setOnClickListener(new DrumDemo7ClickListener(this,2));

        ImageView backButton = (ImageView) findViewById(R.id.back4);
        // back4 is the same view wired at the top of onCreate with code 0. A view holds one
        // OnClickListener, so this code-3 listener replaces that one.
        backButton.setOnClickListener(new DrumDemo7ClickListener(this, 3));

    }

    @Override
    public final void onDestroy() {
        // Stop playback
        MediaPlayer thisLocalSongPlayer = songPlayer;
        if (thisLocalSongPlayer.isPlaying()) {
            thisLocalSongPlayer.stop();
        }

        // Free resources, the pad players too, as the screen may end without the back key (a
        // second release after back does nothing).
        thisLocalSongPlayer.reset();
        thisLocalSongPlayer.release();
        // The array is built from the current field values, so the players created by the latest
        // taps are the ones released.
        for (MediaPlayer player : new MediaPlayer[] {pad1Player,pad2Player,pad3Player,pad4Player,pad5Player,pad6Player,
                pad7Player,pad8Player,pad9Player,pad10Player,pad11Player,pad12Player,pad13Player,pad14Player,
                pad15Player,pad16Player}) {
            player.release();
        }

        // Call the base class
        super.onDestroy();
    }

}
