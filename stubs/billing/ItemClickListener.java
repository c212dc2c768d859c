// Stand-in for protobuf-lite's schema registry (Protobuf.getInstance().schemaFor; not served here).
package billing;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class ItemClickListener {
    public static final ItemClickListener INSTANCE = new ItemClickListener();

    /** One schema serves every message here: it works on the message's own fields. */
    public ItemClickListener schemaFor(Class messageType) {
        return this;
    }

    /** The messages here hold no lists or maps of their own, so there is nothing to freeze. */
    public void makeImmutable(Object message) {
    }

    /** Copies the fields of {@code other} into the fresh {@code message}. */
    public void mergeFrom(Object message, Object other) {
        try {
            for (Field field : message.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(message, field.get(other));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
