// Stand-in for Glide's DefaultConnectivityMonitor.
package com.bumptech.glide.manager;

public abstract class DefaultConnectivityMonitor {
    public boolean isConnected;
    public ConnectivityMonitor.ConnectivityListener listener;

    public abstract boolean checkConnectivity();
}
