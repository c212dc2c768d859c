// Stand-in for Play services' TaskCompletionSource: completes its Task.
package com.google.android.gms.tasks;

public class TaskCompletionSource {
    private final Task task = new Task();

    public Task getTask() {
        return task;
    }

    /**
     * A second completion overwrites the first here; Play services throws instead.
     */
    public void setException(Exception exception) {
        task.exception = exception;
        task.complete = true;
    }
}
