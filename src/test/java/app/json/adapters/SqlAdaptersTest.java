/*
 * Checks Gson adapter factories for the java.sql Date, Time and Timestamp types. The cases cover
 * round trips of values, null values, and unparseable strings, which must fail with
 * JsonSyntaxException. The written text follows the default locale's date formats, so setUp pins
 * Locale.US and tearDown puts back the locale saved when the class loaded.
 */
package app.json.adapters;

import static org.junit.Assert.*;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Locale;
import org.junit.*;

public class SqlAdaptersTest {
  /**
   * This is captured when the class is initialised, before any setUp changes the default, so
   * tearDown restores the JVM's own locale.
   */
  private static final Locale LOCALE = Locale.getDefault();
  private Gson gson;

  @Before public void setUp() {
    Locale.setDefault(Locale.US);
    gson = new GsonBuilder().registerTypeAdapterFactory(SqlDateAdapter.FACTORY)
        .registerTypeAdapterFactory(SqlTimeAdapter.FACTORY)
        .registerTypeAdapterFactory(SqlTimestampAdapter.FACTORY).create();
  }

  @After public void tearDown() {
    Locale.setDefault(LOCALE);
  }

  @Test public void writesAndReadsSqlValues() {
    Date date = Date.valueOf("2020-01-05");
    // A date is written as US medium-style text with no time part.
    assertEquals("\"Jan 5, 2020\"", gson.toJson(date));
    assertEquals(date, gson.fromJson("\"Jan 5, 2020\"", Date.class));
    Time time = Time.valueOf("13:02:03");
    // A time is written in 12-hour form with AM or PM, so 13:02:03 becomes 01:02:03 PM.
    assertEquals("\"01:02:03 PM\"", gson.toJson(time));
    assertEquals(time, gson.fromJson("\"01:02:03 PM\"", Time.class));
    Timestamp stamp = Timestamp.valueOf("2020-01-05 13:02:03");
    String json = gson.toJson(stamp);
    // A Timestamp is written exactly as Gson writes a java.util.Date with the same milliseconds.
    assertEquals(gson.toJson(new java.util.Date(stamp.getTime())), json);
    // Timestamp.valueOf gives zero nanoseconds here, so a value read back from millisecond text
    // still compares equal.
    assertEquals(stamp, gson.fromJson(json, Timestamp.class));
  }

  @Test public void nullsStayNull() {
    assertEquals("null", gson.toJson(null, Date.class));
    assertEquals("null", gson.toJson(null, Time.class));
    assertNull(gson.fromJson("null", Date.class));
    assertNull(gson.fromJson("null", Time.class));
    assertNull(gson.fromJson("null", Timestamp.class));
  }

  @Test public void malformedStringIsSyntaxError() {
    for (Class<?> type : new Class<?>[] {Date.class, Time.class, Timestamp.class}) {
      try {
        // Each of the three types must reject text it cannot parse, and fail names the type that
        // accepted it.
        gson.fromJson("\"nope\"", type);
        fail(type.getName());
      } catch (JsonSyntaxException expected) {
      }
    }
  }
}
