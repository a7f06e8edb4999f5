package app.data;

import r3.j_2;

public interface ItemSource {
    j_2<n5.a_2> getItems();
    n5.d_2 getConfig();
}
