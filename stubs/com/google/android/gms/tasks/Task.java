// Stand-in for Play services' Task: the outcome of an operation, set through TaskCompletionSource.
package com.google.android.gms.tasks;

public class Task {
    boolean complete;
    Exception exception;

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Always false here, unlike Play services, where a cancelled task reports true.
     */
    public boolean isCanceled() {
        return false;
    }

    public Exception getException() {
        return exception;
    }
}
