// Stand-in for a library object refreshed on a broadcast.
package core;

public interface PollingScheduler {
    void refresh();
}
