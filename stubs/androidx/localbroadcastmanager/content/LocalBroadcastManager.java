// Stand-in for AndroidX LocalBroadcastManager (not served here): broadcasts inside the process.
// sendBroadcast posts the intent to the main thread, where DispatchingReceiver kind 4 hands it to
// every registered receiver whose filter has its action.
package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import app.android.DispatchingReceiver;
import broadcast.ReceiverRegistry;

public class LocalBroadcastManager extends ReceiverRegistry {
    private static LocalBroadcastManager instance;
    private final Context context;
    private final Handler handler;

    private LocalBroadcastManager(Context context) {
        this.context = context;
        this.handler = new Handler(context.getMainLooper());
    }

    public static LocalBroadcastManager getInstance(Context context) {
        synchronized (LocalBroadcastManager.class) {
            // Replaced when the application context differs, where AndroidX keeps one instance for
            // the whole process.
            if (instance == null || instance.context != context.getApplicationContext()) {
                instance = new LocalBroadcastManager(context.getApplicationContext());
            }
            return instance;
        }
    }

    @SuppressWarnings("unchecked")
    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // A second filter for the same receiver replaces the first, where AndroidX keeps every
        // filter.
        synchronized (this) {
            ((Map<BroadcastReceiver, IntentFilter>) receivers).put(receiver, filter);
        }
    }

    @SuppressWarnings("unchecked")
    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (this) {
            ((Map<BroadcastReceiver, IntentFilter>) receivers).remove(receiver);
        }
    }

    /**
     * Returns nothing, where AndroidX returns whether any receiver matched.
     */
    public void sendBroadcast(Intent intent) {
        handler.post(() -> new DispatchingReceiver(4, this).onReceive(context, intent));
    }
}
