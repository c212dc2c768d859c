/*
 * Converts java.sql.Date values to and from JSON strings in the pattern "MMM d, yyyy", using one
 * formatter per adapter instance. Gson reaches the adapter through FACTORY, which answers only for
 * the exact raw type java.sql.Date and returns null for every other type, so Gson moves on to
 * other factories. SimpleDateFormat keeps mutable parse state, so read and write both lock on the
 * adapter before using it. A JSON null reads as null, and a null value writes as JSON null.
 */
package app.sql.adapters;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/** Adapt a SQL Date. Although this class appears stateless, it is not. */
public final class SqlDateAdapter extends TypeAdapter {
  public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      // The comparison uses ==, so subclasses of java.sql.Date are not matched. Each matching
      // request builds a new adapter with its own formatter.
      return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new SqlDateAdapter() : null;
    }
  };

  /**
   * The pattern constructor uses the default locale, so month names are parsed and written in that
   * locale.
   */
  public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

  @Override
  public final Object read(JsonReader in) throws IOException {
    java.util.Date date;
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }

    String temp = in.nextString();
    try {
      synchronized (this) {
        date = dateFormat.parse(temp);
      }
      // Only the millisecond instant is carried over into the java.sql.Date.
      return new Date(date.getTime());
    } catch (ParseException e) {
      // The bad text and the reader's previous path go into the message, and the ParseException is
      // kept as the cause.
      throw new JsonParseException(
          "Failed parsing '" + temp + "' as SQL Date; at path " + in.getPreviousPath(), e);
    }
  }

  @Override
  public final void write(JsonWriter out, Object value) throws IOException {
    Date theDate = (Date) value;
    if (theDate == null) out.nullValue();
    else {
      String dateString;
      synchronized (this) {
        dateString = dateFormat.format(theDate);
      }
      out.value(dateString);
    }
  }
}
