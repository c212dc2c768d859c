// Stand-in for Play services' ConnectionCallbacks.
package connection;

public interface ConnectionHandler {
    void onReady();

    void onSuspended(int reason);
}
