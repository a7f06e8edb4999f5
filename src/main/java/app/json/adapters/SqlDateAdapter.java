package app.json.adapters;

import g6.e_2;
import g6.s_2;
import g6.w_2;
import g6.x_2;

import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Converts java.sql.Date to and from strings in the "MMM d, yyyy" format.
 */
final class SqlDateAdapter extends w_2<Date> {

    static final x_2 FACTORY = new x_2() {
        @Override
        public <T> w_2<T> b(e_2 gson, n6.a_2<T> typeToken) {
            return typeToken.c() == Date.class ? (w_2<T>) new SqlDateAdapter() : null;
        }
    };

    private final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

    private SqlDateAdapter() {
    }

    @Override
    public synchronized Date b(o6.a_2 in) {
        if (in.o0() == o6.b_2.NULL) {
            in.j0();
            return null;
        }
        try {
            long time = format.parse(in.m0()).getTime();

            return new Date(time);
        } catch (ParseException e) {
            throw new s_2(e);
        }
    }

    @Override
    public synchronized void d(o6.c_2 out, Date value) {
        out.x0(value == null ? null : format.format(value));
    }
}
