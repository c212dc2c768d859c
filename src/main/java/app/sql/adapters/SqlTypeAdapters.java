/*
 * Checks once, during class initialization, whether java.sql.Date can be loaded, and records the
 * answer in sqlAvailable. When it loads, the three factory fields point at the date, time and
 * timestamp adapter factories. Otherwise all three stay null, so callers must check sqlAvailable
 * or the field itself before registering a factory.
 */
package app.sql.adapters;

import com.google.gson.TypeAdapterFactory;

/**
 * Type adapters for java.sql classes.
 *
 * <p>These features are only available in environments with java.sql classes.
 */
public abstract class SqlTypeAdapters {
  public static final boolean sqlAvailable;

  public static TypeAdapterFactory DATE_FACTORY;
  public static TypeAdapterFactory TIME_FACTORY;
  public static TypeAdapterFactory TIMESTAMP_FACTORY;

  static {
    boolean tempAvailable;
    try {
      // Loading by name avoids a direct link to java.sql, so this class can still initialize where
      // that package is missing.
      Class.forName("java.sql.Date");
      tempAvailable = true;
    } catch (ClassNotFoundException e) {
      tempAvailable = false;
    }

    sqlAvailable = tempAvailable;
    if (sqlAvailable) {
      DATE_FACTORY = SqlDateAdapter.FACTORY;
      TIME_FACTORY = SqlTimeAdapter.FACTORY;
      TIMESTAMP_FACTORY = SqlTimestampAdapter.FACTORY;
    } else {
      DATE_FACTORY = null;
      TIME_FACTORY = null;
      TIMESTAMP_FACTORY = null;
    }
  }
}
