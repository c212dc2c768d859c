// Stand-in for Play services' connection callbacks and connection-failed listener in one.
package connection;

import status.ConnectionStatus;

public interface ConnectionListener {
    default void onReady() {
    }

    default void onSuspended(int reason) {
    }

    default void onConnectionResult(ConnectionStatus status) {
    }
}
