// Stand-in for an ad SDK's service registry: its error reporter writes to the log.
package adsruntime;

import android.util.Log;

public class AdServices {
    public static final AdServices instance = new AdServices();
    public final ErrorReporter errorReporter = new ErrorReporter();

    public static class ErrorReporter {
        public void reportException(String where, Throwable th) {
            Log.w("AdServices", where, th);
        }
    }
}
