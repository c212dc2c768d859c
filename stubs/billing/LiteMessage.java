// Stand-in for protobuf-lite's GeneratedMessageLite (not served here): mutability flag and default instances.
package billing;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage {
    private static final Map<Class, LiteMessage> DEFAULTS = new ConcurrentHashMap<>();
    private boolean mutable = true;

    /** 1: is-initialized byte, 3: message info, 4: new instance, 5: new builder, 6: default instance. */
    public abstract Object dynamicMethod(int method);

    public boolean isMutable() {
        return mutable;
    }

    public void markImmutable() {
        mutable = false;
    }

    public boolean isInitialized() {
        return (Byte) dynamicMethod(1) != 0;
    }

    public Object createBuilder() {
        return dynamicMethod(5);
    }

    public static void registerDefaultInstance(Class type, LiteMessage instance) {
        instance.markImmutable();
        DEFAULTS.put(type, instance);
    }

    public static LiteMessage defaultInstanceOf(Class<? extends LiteMessage> type) throws ClassNotFoundException {
        LiteMessage instance = DEFAULTS.get(type);
        if (instance == null) {
            // the message class registers its default instance when it is initialized
            Class.forName(type.getName(), true, type.getClassLoader());
            instance = DEFAULTS.get(type);
        }
        // Gives null when initializing the class registered nothing, unlike protobuf-lite, which
        // then builds a default instance itself or throws IllegalStateException.
        return instance;
    }
}
