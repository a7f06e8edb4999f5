/*
 * NamedValue subtype used for request form parameters; it adds only a two-argument constructor.
 */
package app.ads;

public class Parameter extends NamedValue {
    public Parameter(String name, String value) {
        super(name, value);
    }
}
