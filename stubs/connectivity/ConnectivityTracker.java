// Stand-in for Glide's DefaultConnectivityMonitor.
package connectivity;

public abstract class ConnectivityTracker {
    public boolean isConnected;
    public ConnectivityListener listener;

    public abstract boolean checkConnectivity();
}
