// Stand-in for a transport runtime's SchedulerConfig: nothing reads its clock or configs here.
package scheduling;

import java.util.Map;

import timing.TimeSource;

public class PriorityConfig {
    public PriorityConfig(TimeSource clock, Map configs) {
    }
}
