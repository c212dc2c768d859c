// Stand-in for a cancellable library operation.
package app.ui;

public interface PendingOperation {
    void cancel();
}
