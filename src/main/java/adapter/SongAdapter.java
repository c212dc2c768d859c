/*
 * Feeds a RecyclerView one row per entry of the song list. onCreateViewHolder inflates item_song,
 * and SongHolder looks up the title and artist views once per holder. onBindViewHolder fills those
 * views and sets a click listener that hands that row's Song to the listener. The list is the
 * caller's own ArrayList, not a copy, so changes to it appear only after the adapter is notified.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elneren.volume.bassbooster.equalizer.R;

import java.util.ArrayList;

import model.Song;

/**
 * Rows of the Music page: title and artist; a click hands the row's song to the listener.
 */
public class SongAdapter extends RecyclerView.Adapter<SongAdapter.SongHolder> {

    public interface OnSongClickListener {
        void onSongClick(Song song);
    }

    public final Context context;
    /**
     * Same list object the caller passed in; getItemCount reads its size on every layout pass.
     */
    public final ArrayList<Song> songs;
    public final OnSongClickListener listener;

    public SongAdapter(Context context, ArrayList<Song> songs, OnSongClickListener listener) {
        this.context = context;
        this.songs = songs;
        this.listener = listener;
    }

    public static class SongHolder extends RecyclerView.ViewHolder {
        public final TextView title, artist;

        public SongHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_song_title);
            artist = view.findViewById(R.id.tv_song_artist);
        }
    }

    @Override
    public SongHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SongHolder(LayoutInflater.from(context).inflate(R.layout.item_song, parent, false));
    }

    @Override
    public void onBindViewHolder(SongHolder holder, int position) {
        Song song = songs.get(position);
        holder.title.setText(song.title);
        holder.artist.setText(song.artist);
        // The lambda captures this row's Song, not its position, so when a holder is rebound for
        // another row its listener is replaced with one for the new song.
        holder.itemView.setOnClickListener(view -> listener.onSongClick(song));
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }
}
