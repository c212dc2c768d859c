/*
 * A song passed between components in parcels and stored as JSON. Parcels hold the fields in the
 * order year, path, title, album, artist, both in writeToParcel and in CREATOR, which depends on
 * the constructor taking them in that same order. equals and hashCode cover the same five fields,
 * so list lookups and hashed collections agree.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A song of the media store. Stored as JSON with the keys mPath, mTitle, mAlbum, mArtist, mYear;
 * two songs are equal when all their fields are.
 */
public class Song implements Parcelable {
    @SerializedName("mPath")
    public String path;
    @SerializedName("mTitle")
    public String title;
    @SerializedName("mAlbum")
    public String album;
    @SerializedName("mArtist")
    public String artist;
    @SerializedName("mYear")
    public int year;

    public Song(int year, String path, String title, String album, String artist) {
        this.year = year;
        this.path = path;
        this.title = title;
        this.album = album;
        this.artist = artist;
    }

    public static final Creator<Song> CREATOR = new Creator<Song>() {
        @Override
        public Song createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads follow the write order and land
            // on the matching constructor parameters.
            return new Song(in.readInt(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public Song[] newArray(int size) {
            return new Song[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(year);
        dest.writeString(path);
        dest.writeString(title);
        dest.writeString(album);
        dest.writeString(artist);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Song)) {
            return false;
        }
        Song s = (Song) o;
        // Objects.equals lets null fields match other nulls instead of throwing.
        return year == s.year && Objects.equals(path, s.path) && Objects.equals(title, s.title)
                && Objects.equals(album, s.album) && Objects.equals(artist, s.artist);
    }

    @Override
    public int hashCode() {
        return Objects.hash(year, path, title, album, artist);
    }
}
