/*
 * Serializable name/value string pair. The no-argument constructor gives empty strings, and the
 * fields are package-visible, so code in app.ads can set them directly.
 */
package app.ads;

import java.io.Serializable;

public class NamedValue implements Serializable {
    public NamedValue() {
        this.name = "";
        this.value = "";
    }

    public NamedValue(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    String name;
    String value;
}
