/*
 * Static wrappers that each apply one platform setter: extras on a playback-state builder, the
 * asynchronous flag on a Message, a periodic flag in a PersistableBundle, and accessibility
 * traversal order.
 */
package mediasession;

import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.Message;
import android.os.PersistableBundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class ApiHelpers {
    public static void setPlaybackStateExtras(PlaybackState.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static void setMessageAsynchronous(Message message) {
        message.setAsynchronous(true);
    }

    public static void putPeriodic(PersistableBundle extras, boolean isPeriodic) {
        // Readers of the bundle must use this same literal key.
        extras.putBoolean("EXTRA_IS_PERIODIC", isPeriodic);
    }

    public static void setTraversalAfter(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        // The node is set to be visited after view, so view is the one that comes first in
        // traversal.
        accessibilityNodeInfo.setTraversalAfter(view);
    }
}
