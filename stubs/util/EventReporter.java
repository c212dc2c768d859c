// Stand-in for an ad SDK's event reporter: writes the event to the log.
package util;

import android.util.Log;
import android.util.Pair;

public final class EventReporter {
    public static void report(Object target, Object context, String event, Pair detail) {
        Log.d("EventReporter", event + " " + detail.first + "=" + detail.second);
    }
}
