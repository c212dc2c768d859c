// Stand-in for AndroidX Fragment's on-view-ready callback.
package app.ui;

public interface ViewCallback {
    void onViewReady(ViewFragment fragment);
}
