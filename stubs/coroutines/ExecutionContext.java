// Stand-in for Kotlin's CoroutineContext (not served here).
package coroutines;

public interface ExecutionContext {
    Object get(Object key);
}
