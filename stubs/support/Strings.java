// Stand-in for a library string helper used by billing/ (not served here).
package support;

public final class Strings {
    public static String concat(String first, int second, String third, int fourth) {
        return first + second + third + fourth;
    }

    /** Passes the value through. */
    public static Object cast(Object value) {
        return value;
    }
}
