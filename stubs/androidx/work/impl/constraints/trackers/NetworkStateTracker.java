// Stand-in for WorkManager's NetworkStateTracker.
package androidx.work.impl.constraints.trackers;

public abstract class NetworkStateTracker {
    public static final String TAG = "NetworkStateTracker";

    public abstract Object getActiveNetworkState();

    public abstract void setState(Object state);
}
