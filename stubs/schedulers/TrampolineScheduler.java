// Stand-in for RxJava's TrampolineScheduler (its shared instance).
package schedulers;

import reactive.Scheduler;

public final class TrampolineScheduler extends Scheduler {
    public static final TrampolineScheduler INSTANCE = new TrampolineScheduler();
}
