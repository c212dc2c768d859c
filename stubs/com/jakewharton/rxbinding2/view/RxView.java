// Stand-in for RxBinding's RxView (not served here): clicks(view) gives the stream of the view's clicks.
package com.jakewharton.rxbinding2.view;

import android.view.View;

public final class RxView {
    private RxView() {
    }

    public static ViewClickObservable clicks(View view) {
        return new ViewClickObservable(view);
    }
}
