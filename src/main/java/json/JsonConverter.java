/*
 * Wraps one Gson to write any object as JSON and to read JSON back only as a Song, whose
 * annotations set the key names.
 */
package json;

import com.google.gson.Gson;

import model.Song;

/**
 * Turns a song into JSON and back with Gson.
 */
public class JsonConverter {
    private final Gson gson = new Gson();

    /** Null gives null. */
    public Object fromJson(String json) {
        return gson.fromJson(json, Song.class);
    }

    public String toJson(Object song) {
        return gson.toJson(song);
    }
}
