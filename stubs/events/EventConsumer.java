// Stand-in for an Rx Consumer of click events.
package events;

public interface EventConsumer {
    void accept(Object event);
}
