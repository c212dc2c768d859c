// Stand-in for protobuf-lite's MapFieldLite (not served here).
package billing;

import java.util.LinkedHashMap;

public abstract class LiteMapField extends LinkedHashMap {
    public boolean isMutable;

    public abstract LiteMapField mutableCopy();

    public abstract void ensureMutable();
}
