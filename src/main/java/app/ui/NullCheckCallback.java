/*
 * Callback that ignores the fragment it receives and only touches the stored one.
 */
package app.ui;

import androidx.fragment.app.Fragment;

public final class NullCheckCallback implements ViewCallback {
    public final Fragment fragment;

    public NullCheckCallback(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewReady(Fragment view) {
        // getClass throws NullPointerException when the stored fragment is null.
        this.fragment.getClass();
    }
}
