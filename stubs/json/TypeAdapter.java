// Stand-in for Gson's TypeAdapter as the sql adapters call it (not served under this name).
package json;

import stream.JsonReader;
import stream.JsonWriter;

public abstract class TypeAdapter {
    public abstract Object read(JsonReader in);

    public abstract void write(JsonWriter out, Object value);
}
