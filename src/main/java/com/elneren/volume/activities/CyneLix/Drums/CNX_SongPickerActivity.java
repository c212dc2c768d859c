/*
 * Queries external audio from the media store sorted by title and fills songs and a parallel list
 * of names for a simple list view. A tap returns that song's path as the activity result and
 * finishes the activity.
 */
package com.elneren.volume.activities.CyneLix.Drums;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.elneren.volume.bassbooster.equalizer.R;

import app.drums.SongInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the audio files of the media store; a pick returns its path as "song_uri" with RESULT_OK.
 */
public class CNX_SongPickerActivity extends Activity {
    public final List<SongInfo> songs = new ArrayList<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.cnx_activity_song_picker);
        List<String> names = new ArrayList<>();
        // Try-with-resources closes the cursor; a null cursor from the resolver leaves both lists
        // empty, so the list view shows nothing.
        try (Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA}, null, null,
                MediaStore.Audio.Media.TITLE)) {
            while (cursor != null && cursor.moveToNext()) {
                SongInfo song = new SongInfo();
                song.name = cursor.getString(0);
                song.path = cursor.getString(1);
                songs.add(song);
                names.add(song.name);
            }
        }
        ListView list = (ListView) findViewById(R.id.song_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // The position indexes songs directly because names was filled in the same order, with one
        // entry per song.
        list.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra("song_uri", songs.get(position).path));
            finish();
        });
    }
}
