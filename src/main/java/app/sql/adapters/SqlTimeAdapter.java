package app.sql.adapters;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import factory.TypeFactory;
import json.JsonParseException;
import json.TypeAdapter;
import stream.JsonReader;
import stream.JsonWriter;

/** Adapt a SQL Time. Although this class appears stateless, it is not. */
public final class SqlTimeAdapter extends TypeAdapter {
  public static final TypeFactory FACTORY = new TypeFactory(4);

  /**
   * Same locking rule as the date adapter. "hh" with "a" is a 12-hour clock, e.g. "03:15:00 PM";
   * unset date fields take the format's defaults.
   */
  public final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

  @Override
  public final Object read(JsonReader in) {
    Time time;
    java.util.Date temp;
    // 9 marks a JSON null as the next token
    if (in.peekToken() == 9) {
      in.readNull();
      return null;
    }
    String localStr = in.readString();
    try {
      synchronized (this) {
        temp = timeFormat.parse(localStr);
        // The Time keeps only the parsed millisecond value.
        time = new Time(temp.getTime());
      }
    } catch (ParseException e) {
      throw new JsonParseException(
          "Failed parsing '" + localStr + "' as SQL Time; at path " + in.readPath(true), e);
    }
    return time;
  }

  @Override
  public final void write(JsonWriter out, Object obj) {
    Time time = (Time) obj;
    if (time == null) out.writeNull();
    else {
      String timeString;
      synchronized (this) {
        timeString = timeFormat.format(time);
      }
      out.writeString(timeString);
    }
  }
}
