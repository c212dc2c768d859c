package app.sql.adapters;

import java.sql.Timestamp;
import java.util.Date;

import factory.TypeFactory;
import json.TypeAdapter;
import stream.JsonReader;
import stream.JsonWriter;

/** Adapt a SQL Timestamp by delegating to a java.util.Date adapter. */
public final class SqlTimestampAdapter extends TypeAdapter {
  public static final TypeFactory FACTORY = new TypeFactory(5);
  public final TypeAdapter delegate;

  public SqlTimestampAdapter(TypeAdapter delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object read(JsonReader in) {
    // The delegate must return a java.util.Date or null; a JSON null stays null, not a Timestamp.
    Date date = (Date) delegate.read(in);
    return date != null ? new Timestamp(date.getTime()) : null;
  }

  @Override
  public final void write(JsonWriter out, Object value) {
    Timestamp timestamp = (Timestamp) value;
    // Timestamp extends java.util.Date, so the delegate writes it as an ordinary date.
    delegate.write(out, timestamp);
  }
}
