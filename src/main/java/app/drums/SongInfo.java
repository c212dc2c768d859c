/*
 * Plain holder that pairs a song's display name with its file path.
 */
package app.drums;

public final class SongInfo {
    public String name;
    public String path;
}
