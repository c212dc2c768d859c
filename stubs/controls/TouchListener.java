// Stand-in for the library's start/stop tracking callback.
package controls;

public interface TouchListener {
    void onStart();

    void onStop();
}
