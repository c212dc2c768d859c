/*
 * A Handler subclass bound to the given looper, optionally with a callback, which both
 * constructors pass to Handler.
 */
package app.telemetry;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper, int i) {
        super(looper);
        Looper.getMainLooper();
    }

    public LooperHandler(Looper looper, Callback callback, int i) {
        super(looper, callback);
        Looper.getMainLooper();
    }
}
