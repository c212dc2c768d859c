// Stand-in for Glide's ConnectivityMonitor (only its ConnectivityListener).
package com.bumptech.glide.manager;

public interface ConnectivityMonitor {
    interface ConnectivityListener {
        void onConnectivityChanged(boolean isConnected);
    }
}
