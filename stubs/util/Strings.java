// Stand-in for a library helper that renders a value as text.
package util;

public final class Strings {
    public static String inspect(Object value) {
        return String.valueOf(value);
    }
}
