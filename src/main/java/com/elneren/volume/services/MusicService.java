/*
 * Owns one MediaPlayer plus the current playlist and position, and is driven by control codes
 * arriving in onStartCommand. A playback branch moves position, loads the song with playSong,
 * stores it with setCurrentSong, puts its tags on the media session, then reports with notifyState
 * and refreshes the notification. Codes 4 and 5 and updateNotification index songs, so a song must
 * have been started first. Bound clients reach this same instance through MusicBinder. Shuffle and
 * repeat are read from preferences at creation and written back whenever they change.
 */
package com.elneren.volume.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaMetadata;
import android.media.MediaPlayer;
import android.media.session.MediaSession;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.elneren.volume.activities.MusicPlayerActivity;
import com.elneren.volume.bassbooster.equalizer.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;

import app.cynelix.PlaybackCompletionListener;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import json.JsonConverter;
import model.Song;

/**
 * Plays the playlist. Takes "control_player" intents (0 close, 1 start with "playlist" and "song",
 * 2 pause, 3 resume, 4 previous, 5 next, 8 shuffle, 9 repeat) and answers each with a local
 * "control_player" broadcast carrying the code, the playing state and both modes.
 */
public class MusicService extends Service {

    /**
     * -1 until a song starts; then the last playback code sent (codes 8 and 9 only change modes).
     */
    public int state = -1;
    /**
     * Created lazily by playSong and reused for every later song through reset; null means nothing
     * has been loaded since the service started.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Replaced on each startSong that loads a new song; the song being started may be inserted at
     * its front.
     */
    public ArrayList<Song> songs;
    /**
     * Index into songs of the current song; previous and next wrap it around songs.size().
     */
    public int position;
    public boolean shuffleEnabled, repeatEnabled;
    /**
     * When false, playNext only moves position and updates the stored song and metadata, without
     * loading the song into the player.
     */
    public boolean autoPlay = true;
    public MediaSession mediaSession;

    /**
     * Returned from onBind so a bound client can read this running service's fields and call its
     * methods directly.
     */
    public static class MusicBinder extends Binder {
        public final MusicService service;

        public MusicBinder(MusicService service) {
            this.service = service;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new MusicBinder(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferences preferences = getSharedPreferences("current_setting", MODE_PRIVATE);
        shuffleEnabled = preferences.getBoolean("current_setting_shuffle", false);
        repeatEnabled = preferences.getBoolean("current_setting_repeat", false);
        mediaSession = new MediaSession(this, "MusicService");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // An intent without the extra yields -1, which matches no branch, so nothing happens
        // beyond returning START_NOT_STICKY.
        int code = intent.getIntExtra("control_player", -1);
        if (code == 0) {
            // State 0 goes out while still playing: the screens redraw as stopped only when told so.
            notifyState(0);
            // Close can arrive before any song was loaded, when no player exists yet.
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(2);
            stopSelf();
        } else if (code == 1) {
            ArrayList<Song> playlist = intent.getParcelableArrayListExtra("playlist");
            startSong(playlist, (Song) intent.getParcelableExtra("song"));
        } else if (code == 2 && mediaPlayer != null) {
            mediaPlayer.pause();
            notifyState(2);
            updateNotification();
        } else if (code == 3) {
            if (mediaPlayer == null) {
                // Nothing loaded yet (the home bar's play button): start the stored song.
                String json = getSharedPreferences("current_setting", MODE_PRIVATE).getString("current_setting_playlist", "[]");
                // The "[]" default gives an empty list, so in startSong the stored song is not
                // found and ends up alone at position 0.
                ArrayList<Song> playlist = new Gson().fromJson(json, new TypeToken<ArrayList<Song>>() {}.getType());
                startSong(playlist, (Song) new JsonConverter().fromJson(getSharedPreferences("currentSong", MODE_PRIVATE).getString("song", null)));
            } else {
                mediaPlayer.start();
                notifyState(3);
                updateNotification();
            }
        } else if (code == 4) {
            // Adding size before the modulo keeps the result non-negative: with 5 songs, position
            // 0 becomes (0 - 1 + 5) % 5 = 4, the last song.
            position = (position - 1 + songs.size()) % songs.size();
            // Unlike playNext, this branch always loads the song, whatever autoPlay holds.
            playSong(position);
            setCurrentSong(songs.get(position));
            updateMetadata(songs.get(position));
            notifyState(4);
            updateNotification();
        } else if (code == 5) {
            // playNext sends its own state 5 broadcast, so only the notification is refreshed
            // here.
            playNext();
            updateNotification();
        } else if (code == 8 || code == 9) {
            // Shuffle and repeat exclude each other: turning one on turns the other off.
            if (code == 8) {
                shuffleEnabled = intent.getBooleanExtra("current_setting_shuffle", false);
                // Example: with repeat on, shuffle sent as true makes repeat true && false =
                // false; shuffle sent as false leaves repeat unchanged.
                repeatEnabled = repeatEnabled && !shuffleEnabled;
            } else {
                repeatEnabled = intent.getBooleanExtra("current_setting_repeat", false);
                shuffleEnabled = shuffleEnabled && !repeatEnabled;
            }
            getSharedPreferences("current_setting", MODE_PRIVATE).edit()
                    .putBoolean("current_setting_shuffle", shuffleEnabled)
                    .putBoolean("current_setting_repeat", repeatEnabled).apply();
            notifyState(code);
        }
        return START_NOT_STICKY;
    }

    private void startSong(ArrayList<Song> playlist, Song song) {
        // The song already loaded (the home bar sends its own song) goes on where it is.
        if (mediaPlayer != null && song.equals(songs.get(position))) {
            // Only the broadcast goes out: the player keeps its position and, if paused, stays
            // paused.
            notifyState(1);
            return;
        }
        songs = playlist;
        position = songs.indexOf(song);
        // A song no longer in the stored list (deleted since) goes in front of it, so it plays and
        // next goes on with the list's first song.
        if (position < 0) {
            songs.add(0, song);
            position = 0;
        }
        playSong(position);
        setCurrentSong(song);
        updateMetadata(song);
        // Sent after playSong so current_playing_state reflects the player that just started; if
        // prepare threw, the flag goes out as false.
        notifyState(1);
        updateNotification();
    }

    public void playNext() {
        // Wraps from the last song to the first: with 5 songs, position 4 becomes (4 + 1) % 5 = 0.
        position = (position + 1) % songs.size();
        if (autoPlay)
            playSong(position);
        setCurrentSong(songs.get(position));
        updateMetadata(songs.get(position));
        notifyState(5);
    }

    public void playSong(int index) {
        // The completion listener is attached only when the player is first made.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(7, this));
        }
        try {
            // reset returns the player to the idle state that setDataSource requires, whether it
            // was playing, paused or finished.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(songs.get(index).path);
            // prepare is synchronous, so it blocks the calling thread while the file is opened and
            // parsed.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes both stores the screens read: "current_setting"/"current_setting_song" and
     * "currentSong"/"song".
     */
    public void setCurrentSong(Song song) {
        String json = new JsonConverter().toJson(song);
        getSharedPreferences("current_setting", MODE_PRIVATE).edit().putString("current_setting_song", json).apply();
        getSharedPreferences("currentSong", MODE_PRIVATE).edit().putString("song", json).apply();
    }

    public void updateMetadata(Song song) {
        mediaSession.setMetadata(new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, song.title)
                .putString(MediaMetadata.METADATA_KEY_ARTIST, song.artist)
                .putString(MediaMetadata.METADATA_KEY_ALBUM, song.album)
                .build());
    }

    public void notifyState(int code) {
        if (code != 8 && code != 9) {
            state = code;
        }
        Intent intent = new Intent("control_player");
        intent.putExtra("control_player", code);
        // False both before any player exists and while the player is paused or unprepared.
        intent.putExtra("current_playing_state", mediaPlayer != null && mediaPlayer.isPlaying());
        intent.putExtra("current_setting_shuffle", shuffleEnabled);
        intent.putExtra("current_setting_repeat", repeatEnabled);
        // LocalBroadcastManager delivers only to receivers registered within this app's process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    public void updateNotification() {
        // Needs songs and position to be set; the pause and resume branches reach this only when a
        // player already exists, which means a song was started.
        Song song = songs.get(position);
        Intent intent = new Intent(this, MusicPlayerActivity.class);
        intent.setAction("pending");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(this);
        // Notification channels exist only from Android O; creating the same channel id again on
        // every refresh only updates the existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("music", "Music", NotificationManager.IMPORTANCE_LOW));
            builder.setChannelId("music");
        }
        builder.setSmallIcon(R.drawable.logo)
                .setContentTitle(song.title)
                .setContentText(song.artist)
                .setContentIntent(pendingIntent)
                .addAction(android.R.drawable.ic_menu_close_clear_cancel, getString(R.string.close), PendingIntent.getService(this, 0,
                        new Intent(this, MusicService.class).setAction("control_player").putExtra("control_player", 0), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .setOngoing(mediaPlayer.isPlaying());
        manager.notify(2, builder.build());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaSession.release();
    }
}
