// Stand-in for the Firebase Analytics wrapper (not served here): events go to the log only.
package analytics;

import android.content.Context;
import android.util.Log;

public final class AnalyticsLogger {
    public static void logEvent(Context context, String event) {
        Log.i("AnalyticsLogger", event);
    }

    public static void reportFailure(Context context) {
        Log.i("AnalyticsLogger", "failure");
    }
}
