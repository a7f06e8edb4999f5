package app.json.adapters;

import g6.e_2;
import g6.s_2;
import g6.w_2;
import g6.x_2;

import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Converts java.sql.Time to and from strings in the "hh:mm:ss a" format.
 */
final class SqlTimeAdapter extends w_2<Time> {

    static final x_2 FACTORY = new x_2() {
        @Override
        public <T> w_2<T> b(e_2 gson, n6.a_2<T> typeToken) {
            return typeToken.c() == Time.class ? (w_2<T>) new SqlTimeAdapter() : null;
        }
    };

    private final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

    private SqlTimeAdapter() {
    }

    @Override
    public synchronized Time b(o6.a_2 in) {
        if (in.o0() == o6.b_2.NULL) {
            in.j0();
            return null;
        }
        try {
            Date date = format.parse(in.m0());

            return new Time(date.getTime());
        } catch (ParseException e) {
            throw new s_2(e);
        }
    }

    @Override
    public synchronized void d(o6.c_2 out, Time value) {
        out.x0(value == null ? null : format.format(value));
    }
}
