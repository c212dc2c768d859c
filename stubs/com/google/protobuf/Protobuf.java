// Stand-in for protobuf-lite's schema registry Protobuf (not served here).
package com.google.protobuf;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class Protobuf {
    public static final Protobuf INSTANCE = new Protobuf();

    /** One schema serves every message here: it works on the message's own fields. */
    private static final Schema FIELD_SCHEMA = new Schema() {
        /** The messages here hold no lists or maps of their own, so there is nothing to freeze. */
        @Override
        public void makeImmutable(Object message) {
        }

        /** Copies the fields of {@code other} into the fresh {@code message}. */
        @Override
        public void mergeFrom(Object message, Object other) {
            try {
                // Every field is overwritten, even by unset ones, while protobuf's merge keeps
                // fields that other leaves unset.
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
    };

    public Schema schemaFor(Class messageType) {
        return FIELD_SCHEMA;
    }
}
