// Stand-in for Play services' connection callbacks and connection-failed listener in one.
package connection;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionListener {
    default void onReady() {
    }

    default void onSuspended(int reason) {
    }

    default void onConnectionFailed(ConnectionResult result) {
    }
}
