// Stand-in for Glide's ConnectivityMonitor.ConnectivityListener.
package connectivity;

public interface ConnectivityListener {
    void onConnectivityChanged(boolean isConnected);
}
