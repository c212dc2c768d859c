// Stand-in for a library reset/done callback.
package callbacks;

public interface StateCallback {
    void onReset();

    void onDone();
}
