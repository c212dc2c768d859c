// Stand-in for the library's progress callback.
package controls;

public interface ProgressListener {
    void onProgressChanged(int progress);
}
