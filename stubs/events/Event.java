// Stand-in for RxBinding's click item (not served here): one click on a view.
package events;

import android.view.View;

public final class Event {
    public Event(View view) {
    }
}
