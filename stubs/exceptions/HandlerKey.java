// Stand-in for kotlinx-coroutines' CoroutineExceptionHandler.Key (not served here).
package exceptions;

public final class HandlerKey {
    public static final HandlerKey INSTANCE = new HandlerKey();
}
