/*
 * Wraps a single string, fixed at construction in name.
 */
package unnamed;

public class NamedValue {
    public final String name;

    public NamedValue(String value) {
        name = value;
    }
}
