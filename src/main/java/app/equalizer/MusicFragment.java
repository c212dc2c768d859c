/*
 * Lists audio files whose media store paths contain .mp3 or .wav, sorted by title, and shows them
 * in a list. Each time the view is built it also stores the whole list as JSON in the
 * current_setting preferences. A click saves the song as current on Home_Activity and then runs
 * HomeClickListener on the list, so the fragment must be hosted by Home_Activity.
 */
package app.equalizer;

import adapter.SongAdapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.internal.bind.JsonTreeWriter;
import com.elneren.volume.activities.Home_Activity;
import com.elneren.volume.bassbooster.equalizer.R;

import java.util.ArrayList;

import app.listeners.HomeClickListener;

import model.Song;
import scroll.ScrollDirectionListener;
import scroll.RecyclerScrollListener;

public class MusicFragment extends Fragment {

    public RecyclerView musicList;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_music, container, false);

        musicList = view.findViewById(R.id.recycler_music);
        musicList.setLayoutManager(new LinearLayoutManager(getContext()));

        Context context = getContext();
        ArrayList<Song> songs = new ArrayList<>();
        // From API 29 the external volume is named through getContentUri; older releases use the
        // fixed constant.
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? MediaStore.Audio.Media.getContentUri("external")
                : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        // The % on both sides matches the extension anywhere in the path, not only at its end;
        // rows come back ordered by title.
        Cursor cursor = context.getContentResolver()
                .query(uri, new String[]{"_data", "title", "album", "artist", "year"}, "_data like ? or _data like ?",
                        new String[]{"%.mp3%", "%.wav%"}, "title ASC");
        // A null cursor leaves the list empty, and the empty list is still stored and shown.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                String title = cursor.getString(1);
                String album = cursor.getString(2);
                String artist = cursor.getString(3);
                int year = cursor.getInt(4);
                // Blank or whitespace-only artists become Unknown; missing titles and albums
                // become unknown in lower case.
                if (artist == null || artist.trim().isEmpty() || artist.isEmpty()) {
                    artist = "Unknown";
                }
                if (title == null) {
                    title = "unknown";
                }
                String albumName = album != null ? album : "unknown";
                songs.add(new Song(year, path, title, albumName, artist));
            }
            cursor.close();
        }

        SharedPreferences preferences = requireActivity().getSharedPreferences("current_setting", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();
        // Passing the raw ArrayList class makes Gson serialize each Song by its runtime class.
        Class<?> listType = songs.getClass();
        JsonTreeWriter treeWriter = new JsonTreeWriter();
        gson.toJson(songs, listType, treeWriter);
        JsonElement tree = treeWriter.get();
        // A list serializes to a JSON array; this check only guards the cast below.
        if (!(tree instanceof JsonArray)) {
            throw new IllegalStateException("Not a JSON Array: " + tree);
        }
        // Replaced with the freshly queried list on every view creation.
        editor.putString("current_setting_playlist", ((JsonArray) tree).toString()).apply();

        // A click makes the song current and plays it the way the home bar does.
        musicList.setAdapter(new SongAdapter(getContext(), songs, item -> {
            ((Home_Activity) requireActivity()).saveCurrentSong(item);
            new HomeClickListener((Home_Activity) requireActivity(), 0).onClick(musicList);
        }));
        // The tracker it exposes is configured after the listener is attached to the list.
        RecyclerScrollListener scrollListener = new RecyclerScrollListener();
        musicList.addOnScrollListener(scrollListener);
        ScrollDirectionListener tracker = scrollListener.tracker;
        tracker.setAnimationMode(1);
        tracker.scrollSamples = 0;

        return view;
    }
}
