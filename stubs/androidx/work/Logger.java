// Stand-in for WorkManager's Logger: writes to the log.
package androidx.work;

import android.util.Log;

public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    public void debug(String tag, String msg) {
        // Always logs, where WorkManager's default logger drops debug messages below its minimum
        // level, INFO unless configured.
        Log.d(tag, msg);
    }
}
