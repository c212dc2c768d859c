// Stand-in for RxBinding's RxView.clicks with RxJava's throttleFirst (not served here): a stream of
// a view's clicks. throttleFirst(unit) passes a click and drops those that follow within one unit
// of it; subscribe sets the view's click listener, which hands each passed click (an
// events.Event) to the observer.
package views;

import android.os.SystemClock;
import android.view.View;

import java.util.concurrent.TimeUnit;

import events.Event;
import observers.ConsumerWrapper;

public final class ViewClicks {
    public final View view;
    private long windowMillis;
    private long lastPassed = Long.MIN_VALUE;

    private ViewClicks(View view) {
        this.view = view;
    }

    public static ViewClicks clicks(View view) {
        return new ViewClicks(view);
    }

    public ViewClicks throttleFirst(TimeUnit unit) {
        windowMillis = unit.toMillis(1);
        return this;
    }

    public void subscribe(ConsumerWrapper observer) {
        view.setOnClickListener(v -> {
            long now = SystemClock.uptimeMillis();
            if (lastPassed != Long.MIN_VALUE && now - lastPassed < windowMillis) {
                return;
            }
            lastPassed = now;
            observer.onNext(new Event(v));
        });
    }
}
