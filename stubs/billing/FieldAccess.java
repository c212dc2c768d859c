// Stand-in for protobuf-lite's UnsafeUtil (not served here): object fields by offset.
package billing;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

public final class FieldAccess {
    private static final Unsafe UNSAFE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static Object getObject(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }

    /**
     * The offset comes before the target here, unlike protobuf's UnsafeUtil.putObject, which takes
     * the target first.
     */
    public static void putObject(long offset, Object target, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}
