// Stand-in for a transport runtime's SchedulerConfig: a clock and a config per priority.
package scheduling;

import java.util.Map;

import timing.TimeSource;

public class PriorityConfig {
    public final TimeSource clock;
    public final Map configs;

    public PriorityConfig(TimeSource clock, Map configs) {
        this.clock = clock;
        this.configs = configs;
    }
}
