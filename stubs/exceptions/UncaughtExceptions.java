// Stand-in for kotlinx-coroutines' last-resort exception handling (not served here).
package exceptions;

import coroutines.ExecutionContext;

public final class UncaughtExceptions {
    /** Hands the exception to the current thread's uncaught-exception handler. */
    public static void handle(ExecutionContext context, Throwable exception) {
        // No ServiceLoader-registered handlers are tried first, unlike kotlinx-coroutines.
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
