// Stand-in for RxJava's IoScheduler (its shared instance).
package schedulers;

import reactive.Scheduler;

public final class IoScheduler extends Scheduler {
    public static final IoScheduler INSTANCE = new IoScheduler();
}
