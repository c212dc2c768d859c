// Stand-in for a library timer signalled on a broadcast.
package core;

public interface RetryTimer {
    void signal(int reason);
}
