// Stand-in for RxJava's ComputationScheduler (its shared instance).
package schedulers;

import reactive.Scheduler;

public final class ComputationScheduler extends Scheduler {
    public static final ComputationScheduler INSTANCE = new ComputationScheduler();
}
