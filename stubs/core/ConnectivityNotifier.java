// Stand-in for ExoPlayer's NetworkTypeObserver: keeps the last network type.
package core;

public class ConnectivityNotifier {
    public int networkType;

    public static void updateNetworkType(int type, ConnectivityNotifier notifier) {
        synchronized (notifier) {
            notifier.networkType = type;
        }
    }
}
