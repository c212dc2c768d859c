/*
 * Stores one object; onClick casts it to Activity and calls finish, so wherever this is used as a
 * click listener the stored object must be an Activity or the click throws ClassCastException.
 */
package app.android;

import android.app.Activity;
import android.view.View;

/**
 * Holds a fragment for the listener it is passed to (the equalizer's save-preset dialog), or, as a
 * click listener, closes the activity it holds (the back buttons of Settings and Notification).
 */
public final class FragmentHolder implements View.OnClickListener {
    public final Object fragment;

    public FragmentHolder(int kind, Object fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ((Activity) fragment).finish();
    }
}
