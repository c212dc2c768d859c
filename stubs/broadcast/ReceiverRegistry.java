// Stand-in for AndroidX LocalBroadcastManager's receiver table (not served here): each registered
// receiver with its filter. app.android.DispatchingReceiver kind 4 delivers an intent to the
// receivers whose filter has its action.
package broadcast;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import java.util.LinkedHashMap;

public class ReceiverRegistry {
    public final Object receivers = new LinkedHashMap<BroadcastReceiver, IntentFilter>();
}
