package app.json.adapters;

import g6.e_2;
import g6.w_2;
import g6.x_2;

import java.sql.Timestamp;
import java.util.Date;

class SqlTimestampAdapter extends w_2<Timestamp> {

    static final x_2 FACTORY = new x_2() {
        @Override
        public <T> w_2<T> b(e_2 gson, n6.a_2<T> typeToken) {
            if(typeToken.c() == Timestamp.class) {
                w_2<Date> dateAdapter = gson.k(Date.class);
                return (w_2<T>) new SqlTimestampAdapter(dateAdapter);
            }
            return null;
        }
    };

    private final w_2<Date> dateAdapter;

    private SqlTimestampAdapter(w_2<Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public Timestamp b(o6.a_2 in) {
        Date date = dateAdapter.b(in);
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public void d(o6.c_2 out, Timestamp value) {
        dateAdapter.d(out, value);
    }
}
