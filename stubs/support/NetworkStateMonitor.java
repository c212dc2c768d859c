// Stand-in for WorkManager's NetworkStateTracker.
package support;

public abstract class NetworkStateMonitor {
    public static final String TAG = "NetworkStateTracker";

    public abstract Object readState();

    public abstract void setState(Object state);
}
