// Stand-in for RxBinding's ViewClickObservable with RxJava's throttleFirst (not served here): a
// stream of a view's clicks. throttleFirst(unit) passes a click and drops those that follow within
// one unit of it; subscribe sets the view's click listener, which hands each passed click (an
// Notification) to the observer.
package com.jakewharton.rxbinding2.view;

import android.os.SystemClock;
import android.view.View;

import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding2.internal.Notification;
import observers.ConsumerWrapper;

public final class ViewClickObservable {
    public final View view;
    private long windowMillis;
    private long lastPassed = Long.MIN_VALUE;

    ViewClickObservable(View view) {
        this.view = view;
    }

    public ViewClickObservable throttleFirst(TimeUnit unit) {
        windowMillis = unit.toMillis(1);
        return this;
    }

    /**
     * Returns no Disposable; in RxBinding, disposing the subscription clears the view's click
     * listener.
     */
    public void subscribe(ConsumerWrapper observer) {
        view.setOnClickListener(v -> {
            long now = SystemClock.uptimeMillis();
            if (lastPassed != Long.MIN_VALUE && now - lastPassed < windowMillis) {
                return;
            }
            lastPassed = now;
            observer.onNext(Notification.INSTANCE);
        });
    }
}
