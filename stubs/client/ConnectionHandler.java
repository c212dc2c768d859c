// Stand-in for Play services' OnConnectionFailedListener.
package client;

import status.ConnectionStatus;

public interface ConnectionHandler {
    void handleConnectionResult(ConnectionStatus status);
}
