// Stand-in for the transport runtime's SchedulerConfig and its Flag: nothing reads its clock or configs here.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import java.util.Map;

import com.google.android.datatransport.runtime.time.Clock;

public class SchedulerConfig {
    public SchedulerConfig(Clock clock, Map configs) {
    }

    public enum Flag {
        DEVICE_IDLE
    }
}
