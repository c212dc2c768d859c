// Stand-in for a library Runnable posted by a receiver; runs the poster's broadcast work.
package core;

public final class DeferredAction implements Runnable {
    public final Object target;

    public DeferredAction(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void run() {
        ((ViewPoster) target).handleBroadcast();
    }
}
