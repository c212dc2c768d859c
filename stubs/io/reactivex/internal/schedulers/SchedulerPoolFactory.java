// Stand-in for RxJava's SchedulerPoolFactory: the live scheduled executors (RxJava keeps POOLS package-private, so its jar cannot serve this caller).
package io.reactivex.internal.schedulers;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class SchedulerPoolFactory {
    public static final Map<ScheduledThreadPoolExecutor, Object> POOLS = new ConcurrentHashMap<ScheduledThreadPoolExecutor, Object>();
}
