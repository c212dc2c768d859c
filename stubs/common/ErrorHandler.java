// Stand-in for RxJava's RxJavaPlugins.onError: prints the error and hands it to the thread's handler.
package common;

public final class ErrorHandler {
    public static void onError(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with null.");
        }
        // There is no plugin handler and no UndeliverableException wrapping, unlike RxJavaPlugins.
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
