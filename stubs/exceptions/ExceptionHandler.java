// Stand-in for kotlinx-coroutines' CoroutineExceptionHandler (not served here).
package exceptions;

import coroutines.ExecutionContext;

public interface ExceptionHandler {
    void handleException(ExecutionContext context, Throwable exception);
}
