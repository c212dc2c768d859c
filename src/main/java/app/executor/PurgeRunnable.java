/*
 * A Runnable whose action code picks its behaviour. Code 0 does nothing and reports itself as
 * EmptyRunnable. Any other code sweeps the executors registered as keys of RxJava's
 * SchedulerPoolFactory.POOLS, purging live ones and unregistering those already shut down.
 */
package app.executor;

import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import io.reactivex.internal.schedulers.SchedulerPoolFactory;

public final class PurgeRunnable implements Runnable {
    public final int action;

    public PurgeRunnable(int action) {
        this.action = action;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                return;
            default:
                // Purge live executors and drop the ones already shut down.
                ArrayList<ScheduledThreadPoolExecutor> executors = new ArrayList<ScheduledThreadPoolExecutor>(SchedulerPoolFactory.POOLS.keySet());
                for (ScheduledThreadPoolExecutor scheduledThreadPoolExecutor : executors) {
                    if (!scheduledThreadPoolExecutor.isShutdown()) {
                        // purge() removes cancelled tasks still waiting in this executor's queue.
                        scheduledThreadPoolExecutor.purge();
                    } else {
                        SchedulerPoolFactory.POOLS.remove(scheduledThreadPoolExecutor);
                    }
                }
                return;
        }
    }

    @Override
    public final String toString() {
        switch (action) {
            case 0:
                return "EmptyRunnable";
            default:
                return super.toString();
        }
    }

}
