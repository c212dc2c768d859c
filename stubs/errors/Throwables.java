// Stand-in for Kotlin's addSuppressed helper (not served here); hands on to the platform.
package errors;

public final class Throwables {
    public static void addSuppressed(Throwable target, Throwable suppressed) {
        // Adding a throwable to itself throws here, while Kotlin's helper skips it.
        target.addSuppressed(suppressed);
    }
}
