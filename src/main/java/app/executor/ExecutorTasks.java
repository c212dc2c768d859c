package app.executor;

public abstract class ExecutorTasks {

    /**
     * Shared instance whose run() returns at once.
     */
    public static final PurgeRunnable emptyRunnable = new PurgeRunnable(0);
    public static final c9.a_2 taskOne  = new c9.a_2(1);
    public static final c9.a_2 taskTwo = new c9.a_2(2);
    public static final c9.a_2 taskNine = new c9.a_2(9);
}
