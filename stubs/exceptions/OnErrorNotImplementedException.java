// Stand-in for RxJava's OnErrorNotImplementedException.
package exceptions;

public final class OnErrorNotImplementedException extends RuntimeException {
    public OnErrorNotImplementedException(String message, Throwable cause) {
        // A null cause stays null; RxJava substitutes a NullPointerException.
        super(message, cause);
    }
}
