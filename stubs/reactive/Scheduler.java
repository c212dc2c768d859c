// Stand-in for RxJava's Scheduler (only named here).
package reactive;

public abstract class Scheduler {
}
