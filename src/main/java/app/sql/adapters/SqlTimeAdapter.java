/*
 * Converts java.sql.Time values to and from JSON strings in the 12-hour pattern "hh:mm:ss a",
 * which has an AM/PM marker. Gson reaches it through FACTORY, which matches only the exact raw
 * type java.sql.Time and returns null for every other type. Each adapter owns one
 * SimpleDateFormat, and read and write both lock on the adapter while using it, because the
 * formatter keeps mutable state. Null JSON and null values map to each other.
 */
package app.sql.adapters;

import java.io.IOException;
import java.sql.Time;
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

/** Adapt a SQL Time. Although this class appears stateless, it is not. */
public final class SqlTimeAdapter extends TypeAdapter {
  public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      // Exact raw-type matching means subclasses of Time get no adapter from this factory.
      return typeToken.getRawType() == Time.class ? (TypeAdapter<T>) new SqlTimeAdapter() : null;
    }
  };

  /**
   * Only the time of day is written, so any date part of a Time value is lost in a round trip.
   */
  public final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

  @Override
  public final Object read(JsonReader in) throws IOException {
    Time time;
    java.util.Date temp;
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    String localStr = in.nextString();
    try {
      synchronized (this) {
        // Parsing text with only time fields yields an instant on the formatter's default day, in
        // the default time zone. The Time is built from that instant.
        temp = timeFormat.parse(localStr);
        time = new Time(temp.getTime());
      }
    } catch (ParseException e) {
      // The message names the failing text and the JSON path, and the ParseException is kept as
      // the cause.
      throw new JsonParseException(
          "Failed parsing '" + localStr + "' as SQL Time; at path " + in.getPreviousPath(), e);
    }
    return time;
  }

  @Override
  public final void write(JsonWriter out, Object obj) throws IOException {
    Time time = (Time) obj;
    if (time == null) out.nullValue();
    else {
      String timeString;
      synchronized (this) {
        timeString = timeFormat.format(time);
      }
      out.value(timeString);
    }
  }
}
