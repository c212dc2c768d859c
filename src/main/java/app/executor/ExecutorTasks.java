/*
 * Holds shared static runnable and task instances, each built once at class load with one fixed
 * action code.
 */
package app.executor;

public abstract class ExecutorTasks {

    public static final PurgeRunnable emptyRunnable = new PurgeRunnable(0);
    public static final ExecutorTask taskOne = new ExecutorTask(1);
    public static final ExecutorTask taskTwo = new ExecutorTask(2);
    public static final ExecutorTask taskNine = new ExecutorTask(9);
}
