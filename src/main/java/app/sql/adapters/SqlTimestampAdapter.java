/*
 * Reads and writes java.sql.Timestamp by reusing whatever adapter the same Gson instance has for
 * java.util.Date. FACTORY looks up that delegate when Gson asks for an adapter for the exact raw
 * type Timestamp, and returns null for other types. Reading converts the delegate's Date to a
 * Timestamp through its milliseconds, so any nanoseconds below a millisecond come back as zero.
 */
package app.sql.adapters;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/** Adapt a SQL Timestamp by delegating to a java.util.Date adapter. */
public final class SqlTimestampAdapter extends TypeAdapter {
  public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      // The delegate is resolved at creation time from the Gson instance that made the request.
      return typeToken.getRawType() == Timestamp.class
          ? (TypeAdapter<T>) new SqlTimestampAdapter(gson.getAdapter(Date.class))
          : null;
    }
  };
  public final TypeAdapter delegate;

  public SqlTimestampAdapter(TypeAdapter delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    Date date = (Date) delegate.read(in);
    // A null from the delegate, such as for JSON null, stays null and is not wrapped.
    return date != null ? new Timestamp(date.getTime()) : null;
  }

  @Override
  public final void write(JsonWriter out, Object value) throws IOException {
    Timestamp timestamp = (Timestamp) value;
    // Timestamp extends java.util.Date, so it is passed as is, and the delegate also handles a
    // null value.
    delegate.write(out, timestamp);
  }
}
