// Stand-in for RxJava's SingleScheduler (its shared instance).
package schedulers;

import reactive.Scheduler;

public final class SingleScheduler extends Scheduler {
    public static final SingleScheduler INSTANCE = new SingleScheduler();
}
