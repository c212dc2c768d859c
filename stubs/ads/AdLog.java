// Stand-in for an ad SDK's logger: writes to the log.
package ads;

import android.util.Log;

public final class AdLog {
    public static void info(String msg) {
        Log.i("Ads", msg);
    }

    public static void error(String msg, Throwable th) {
        Log.e("Ads", msg, th);
    }
}
