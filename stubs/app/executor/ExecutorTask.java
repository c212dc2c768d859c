// Stand-in for a library task object held by ExecutorTasks (not served here); nothing runs it here.
package app.executor;

public final class ExecutorTask {
    public ExecutorTask(int kind) {
    }
}
