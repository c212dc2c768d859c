// Stand-in for AndroidX Fragment's on-view-ready callback.
package app.ui;

import androidx.fragment.app.Fragment;

public interface ViewCallback {
    void onViewReady(Fragment fragment);
}
