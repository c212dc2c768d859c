// Stand-in for the library's reset callback.
package listeners;

public interface EventListener {
    void onReset();
}
