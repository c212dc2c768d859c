package app.sql.adapters;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import factory.TypeFactory;
import json.JsonParseException;
import json.TypeAdapter;
import stream.JsonReader;
import stream.JsonWriter;

/** Adapt a SQL Date. Although this class appears stateless, it is not. */
public final class SqlDateAdapter extends TypeAdapter {
  public static final TypeFactory FACTORY = new TypeFactory(3);

  /**
   * SimpleDateFormat is not thread-safe, so every parse and format holds this adapter's lock; this
   * is the state the class comment means. Month names follow the default locale.
   */
  public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

  @Override
  public final Object read(JsonReader in) {
    java.util.Date date;
    // 9 marks a JSON null as the next token
    if (in.peekToken() == 9) {
      in.readNull();
      return null;
    }

    String temp = in.readString();
    try {
      synchronized (this) {
        date = dateFormat.parse(temp);
      }
      // Only the millisecond value carries over into the SQL Date.
      return new Date(date.getTime());
    } catch (ParseException e) {
      throw new JsonParseException(
          "Failed parsing '" + temp + "' as SQL Date; at path " + in.readPath(true), e);
    }
  }

  @Override
  public final void write(JsonWriter out, Object value) {
    Date theDate = (Date) value;
    if (theDate == null) out.writeNull();
    else {
      String dateString;
      synchronized (this) {
        dateString = dateFormat.format(theDate);
      }
      out.writeString(dateString);
    }
  }
}
