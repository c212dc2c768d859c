package com.elneren.volume.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elneren.volume.bassbooster.equalizer.R;
import com.elneren.volume.services.MusicService;

import thumbnails.ThumbnailLoader;

import app.android.DispatchingReceiver;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import controls.SeekBarListener;

import analytics.AnalyticsLogger;

import app.service.ServiceConnectionListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.binding.BaseMusicPlayerBinding;

import model.Song;

import json.JsonConverter;

import app.listeners.PlayerClickListener;

import ads.ActivityLauncher;

/**
 * Player screen. It reads the current song and playlist from shared preferences, binds to
 * MusicService and sends it commands as "control_player" intents carrying an int code.
 */
public class MusicPlayerActivity extends AppCompatActivity {
    /**
     * Formats millisecond values as a clock time, so only minutes and seconds show: 3,725,000 ms
     * (62:05) appears as "02:05".
     */
    @SuppressLint("SimpleDateFormat")
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
    { timeFormat.setTimeZone(java.util.TimeZone.getTimeZone("UTC")); }
    public final DispatchingReceiver playerReceiver = new DispatchingReceiver(11, this);

    public final ServiceConnectionListener serviceConnection = new ServiceConnectionListener(2, this);

    public TextView songText, songText2;
    public TextView singerText, singerText2;
    public TextView durationText, timerText;
    public boolean isPlaying, isMixing;

    /**
     * Static, so shared by every instance of this activity.
     */
    public static boolean serviceBound;

    public MusicService musicService;
    public ImageView btnDown, btnPlay, btnPrevious, btnNext, btnMix, btnLoop;
    public ObjectAnimator diskAnimator;
    public ImageView diskImage;
    public SeekBar seekBar;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);

    }

    public boolean isLooping;
    public FrameLayout bannerFrame;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SharedPreferences themePref = getSharedPreferences("theme", MODE_PRIVATE);

        switch (themePref.getInt("id_theme", 1)) {
            case 1:
                setTheme(R.style.AppTheme);
                break;
            case 2:
                setTheme(R.style.AppTheme2);
                break;
            case 3:
                setTheme(R.style.AppTheme3);
                break;
            case 4:
                setTheme(R.style.AppTheme4);
                break;
            case 5:
                setTheme(R.style.AppTheme5);
                break;
            case 6:
                setTheme(R.style.AppTheme6);

        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ActivityLauncher.loadBanner(this, findViewById(R.id.Admob_Banner_Frame), findViewById(R.id.banner_container), findViewById(R.id.qureka));
        // Every launching intent must carry an action; a null action throws here.
        if (getIntent().getAction().equalsIgnoreCase("pending")) {
            AnalyticsLogger.logEvent(getApplicationContext(), "Notifi");
        }
        BaseMusicPlayerBinding binding =
                BaseMusicPlayerBinding
                        .inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bannerFrame = findViewById(R.id.banner_music);
        songText = findViewById(R.id.tv_song_name);
        singerText = findViewById(R.id.tv_singer_name);
        songText2 = findViewById(R.id.tv_song_name2);
        singerText2 = findViewById(R.id.tv_singer_name2);
        durationText = findViewById(R.id.tv_duration);
        timerText = findViewById(R.id.tv_timer);
        btnDown = findViewById(R.id.btn_down);
        btnLoop = findViewById(R.id.btn_loop);
        btnPrevious = findViewById(R.id.btn_pre);
        btnPlay = findViewById(R.id.btn_play);
        btnNext = findViewById(R.id.btn_next);
        btnMix = findViewById(R.id.btn_mix);
        diskImage = findViewById(R.id.img_disk);
        seekBar = findViewById(R.id.mySeekBarPlay);


        btnDown.setOnClickListener(new PlayerClickListener(this, 0));
        // Needs the views found above, since it sets their text and the disk image.
        loadCurrentSong();
        // One full turn every 30 s, linear so the speed stays constant, looping forever. It has to
        // exist before the intent check below, because updatePlayState drives it.
        diskAnimator = ObjectAnimator.ofFloat(diskImage, "rotation", 0f, 360f);
        diskAnimator.setDuration(30000);
        diskAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        diskAnimator.setRepeatMode(ObjectAnimator.RESTART);
        diskAnimator.setInterpolator(new LinearInterpolator());

        // The same receiver is passed again in onDestroy; keep the two calls paired.
        LocalBroadcastManager.getInstance(this).registerReceiver(playerReceiver, new IntentFilter("control_player"));
        Intent in = getIntent();
        if ("control_player".equals(in.getAction())) {
            int code = in.getIntExtra("control_player", -1);
            // Codes 1 and 7 from the launching intent mark playback as running; any other code, or
            // none (-1), leaves it stopped.
            if (code == 1 || code == 7) {
                isPlaying = true;
                updatePlayState();
            }
        }

        Intent bindingIntent = new Intent(this, MusicService.class);
        // BIND_AUTO_CREATE starts the service if it is not running yet.
        bindService(bindingIntent, serviceConnection, Context.BIND_AUTO_CREATE);

        btnPlay.setOnClickListener(new PlayerClickListener(this, 1));
        btnPrevious.setOnClickListener(new PlayerClickListener(this, 2));
        btnNext.setOnClickListener(new PlayerClickListener(this, 3));
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(1, this));
        btnMix.setOnClickListener(new PlayerClickListener(this, 4));
        btnLoop.setOnClickListener(new PlayerClickListener(this, 5));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(playerReceiver);
        // Unbinding a connection that is not bound throws IllegalArgumentException, hence the flag
        // check.
        if (serviceBound) {
            unbindService(serviceConnection);
        }
        serviceBound = false;
        if (isPlaying) {
            isPlaying = false;
            updatePlayState();

        }
    }


    /**
     * musicService is dereferenced without a check and must be set before any button handler runs.
     * When playing, this sends code 2. At state -1 it starts the service with code 1, the playlist
     * and the current song, then binds again. Otherwise it sends code 3.
     */
    public void btnPlaym(View view) {

        if (isPlaying) {
            sendControlCommand(2);
        } else if (musicService.state == -1) {
            Intent in = new Intent(this, MusicService.class);
            in.setAction("control_player");
            in.putExtra("control_player", 1);
            in.putParcelableArrayListExtra("playlist", getPlaylist());
            in.putExtra("song", getCurrentSong());
            startService(in);
            Intent bindingIntent = new Intent(this, MusicService.class);
            bindService(bindingIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        } else {
            sendControlCommand(3);
        }

    }

    public void btnPrem(View view) {

        // Works on the stored playlist only when state is -1; otherwise it sends code 4. The
        // lookup relies on Song.equals, and the first song cannot go back, nor a song not in the
        // list (-1), which next treats as before the first.
        if (musicService.state == -1) {
            ArrayList<Song> playlist = getPlaylist();
            int position = playlist.indexOf(getCurrentSong());
            if (position <= 0) {
                Toast.makeText(this, R.string.this_is_first_song_Cant_previous, Toast.LENGTH_SHORT).show();
                return;
            }
            Song song = playlist.get(position - 1);
            saveCurrentSong(song);
            songText.setText(song.title);
            songText.setSelected(true);
            singerText.setText(song.artist);
            singerText.setSelected(true);
        } else sendControlCommand(4);
    }

    public void btnNextm(View view) {

        // At the last index it wraps to the first, e.g. position 2 of 3 goes to index 0. A song
        // not in the list gives -1, so the else branch picks index 0 too. Other states send code
        // 5.
        if (musicService.state == -1) {

            ArrayList<Song> playlist = getPlaylist();
            int position = playlist.indexOf(getCurrentSong());

            if (position == playlist.size() - 1) {

                Song song = playlist.get(0);
                saveCurrentSong(song);
                songText.setText(song.title);
                songText.setSelected(true);
                songText2.setText(song.title);
                songText2.setSelected(true);
                singerText.setText(song.artist);
                singerText2.setText(song.artist);
                diskImage.setImageBitmap(loadThumbnail(song.path));

            } else {

                Song song = playlist.get(position + 1);
                saveCurrentSong(song);
                songText.setText(song.title);
                songText.setSelected(true);
                songText2.setText(song.title);
                songText2.setSelected(true);
                singerText.setText(song.artist);
                singerText2.setText(song.artist);
                diskImage.setImageBitmap(loadThumbnail(song.path));

            }


        } else sendControlCommand(5);
    }

    /**
     * Reads the "currentSong" store written by saveCurrentSong, not the "current_setting" store
     * that loadCurrentSong reads.
     */
    public Song getCurrentSong() {
        SharedPreferences preferences = this.getSharedPreferences("currentSong", Context.MODE_PRIVATE);

        String songJsonString = preferences.getString("song", null);

        Song song = (Song) new JsonConverter().fromJson(songJsonString);

        return song;
    }

    /**
     * Each entry needs mPath, mTitle, mAlbum, mArtist and an integer mYear. A parse error stops
     * the loop and returns the songs read so far, possibly none.
     */
    public ArrayList<Song> getPlaylist() {
        ArrayList<Song> songs = new ArrayList<>();

        try {
            SharedPreferences playlistPreferences = getSharedPreferences("current_setting", Context.MODE_PRIVATE);
            String jsonString = playlistPreferences.getString("current_setting_playlist", null);


            JSONArray jsonArray = new JSONArray(jsonString);


            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject songObject = jsonArray.getJSONObject(i);

                String mPath = songObject.getString("mPath");
                String mTitle = songObject.getString("mTitle");
                String mAlbum = songObject.getString("mAlbum");
                String mArtist = songObject.getString("mArtist");
                int mYear = songObject.getInt("mYear");


                Song song = new Song(mYear, mPath, mTitle, mAlbum, mArtist);
                songs.add(song);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return songs;
    }

    /**
     * Below API 29 the path is ignored and the bundled disk image is always returned. Both that
     * and the IOException fallback scale it to 1024 x 1024, the same size asked of the loader.
     */
    public Bitmap loadThumbnail(String path) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            Bitmap originalBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.disk_thumb);
            int desiredWidth = 1024;
            int desiredHeight = 1024;
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, desiredWidth, desiredHeight, true);

            return scaledBitmap;
        }
        try {

            return ThumbnailLoader.load(new File(path), new Size(1024, 1024));

        } catch (IOException e) {
            Log.e("ActivityPlayer", "sendNotificationPlayer:load thumbail Error");
            Bitmap originalBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.disk_thumb);
            int desiredWidth = 1024;
            int desiredHeight = 1024;
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, desiredWidth, desiredHeight, true);
            return scaledBitmap;
        }

    }

    /**
     * apply writes to disk in the background but updates the in-memory values at once, so a
     * following getCurrentSong already sees this song.
     */
    public void saveCurrentSong(Song song) {

        SharedPreferences preferences = this.getSharedPreferences("currentSong", Context.MODE_PRIVATE);
        String songJsonString = null;

        songJsonString = new JsonConverter().toJson(song);


        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("song", songJsonString);
        editor.apply();
    }

    /**
     * Only codes 2 to 5 get the extra; any other code sends the action with no code at all.
     */
    public void sendControlCommand(int code) {
        Intent in = new Intent(this, MusicService.class);
        in.setAction("control_player");
        if (code == 2) {
            in.putExtra("control_player", code);
        } else if (code == 3) {
            in.putExtra("control_player", code);
        } else if (code == 4) {
            in.putExtra("control_player", code);

        } else if (code == 5) {
            in.putExtra("control_player", code);

        }
        startService(in);
    }

    public void updatePlayState() {
        if (isPlaying) {

            btnPlay.setImageResource(R.drawable.ic_pause_circle);
        } else {
            btnPlay.setImageResource(R.drawable.ic_play_circle);
        }
        // pause keeps the current angle and resume continues from it. start runs only when the
        // animator has never started.
        if (!isPlaying) {

            diskAnimator.pause();
        } else {
            if (diskAnimator.isStarted()) {
                diskAnimator.resume();
            } else diskAnimator.start();
        }

    }

    public void loadCurrentSong() {
        SharedPreferences preferences = getSharedPreferences("current_setting", Context.MODE_PRIVATE);
        String songJsonString = preferences.getString("current_setting_song", null);
        JsonConverter jsonConverter = new JsonConverter();
        Song song = (Song) jsonConverter.fromJson(songJsonString);
        songText.setText(song.title);
        songText.setSelected(true);
        songText2.setText(song.title);
        songText2.setSelected(true);
        singerText.setText(song.artist);
        singerText2.setText(song.artist);
        diskImage.setImageBitmap(loadThumbnail(song.path));
    }

    public void updateProgress() {
        if (musicService != null) {

            // Duration is in milliseconds, but the seek bar max is in seconds: 245,000 ms shows
            // "04:05" and sets the max to 245. With no player the max is 0.
            long duration = musicService.mediaPlayer != null ? musicService.mediaPlayer.getDuration() : 0;

            timerText.setText(timeFormat.format(duration));
            seekBar.setMax((int) (duration / 1000));

        }


    }


}
