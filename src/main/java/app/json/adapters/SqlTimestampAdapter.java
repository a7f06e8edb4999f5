/*
 * Gson adapter for java.sql.Timestamp that reuses whatever adapter the same Gson instance has for
 * java.util.Date, converting between the two through epoch milliseconds. The FACTORY matches only
 * the exact Timestamp class and looks up the Date adapter once, when the Timestamp adapter is
 * created.
 */
package app.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

class SqlTimestampAdapter extends TypeAdapter<Timestamp> {

    static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            if(typeToken.getRawType() == Timestamp.class) {
                TypeAdapter<Date> dateAdapter = gson.getAdapter(Date.class);
                return (TypeAdapter<T>) new SqlTimestampAdapter(dateAdapter);
            }
            return null;
        }
    };

    private final TypeAdapter<Date> dateAdapter;

    private SqlTimestampAdapter(TypeAdapter<Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public Timestamp read(JsonReader in) throws IOException {
        Date date = dateAdapter.read(in);
        // The Timestamp is built from whole milliseconds, so it carries only the precision the
        // Date adapter produced; a null read from JSON stays null.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public void write(JsonWriter out, Timestamp value) throws IOException {
        // A Timestamp is a Date, so it is written exactly as the Date adapter writes dates.
        dateAdapter.write(out, value);
    }
}
