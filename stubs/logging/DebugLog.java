// Stand-in for WorkManager's Logger: writes to the log.
package logging;

import android.util.Log;

public class DebugLog {
    private static final DebugLog INSTANCE = new DebugLog();

    public static DebugLog getInstance() {
        return INSTANCE;
    }

    public void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
