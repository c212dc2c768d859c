// Stand-in for a library object refreshed on a broadcast.
package app.android;

public interface StatusUpdater {
    void update();
}
