// Stand-in for a transport runtime's SchedulerConfig.Flag.
package scheduling;

public enum JobFlag {
    DEVICE_IDLE
}
