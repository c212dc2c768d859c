// Stand-in for RxJava's SchedulerPoolFactory (not served here): the live scheduled executors.
package n9;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class n_2 {
    public static final Map d = new ConcurrentHashMap();
}
