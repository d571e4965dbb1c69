/*
 * Holds lookupName, which is built once at class load by reversing a literal.
 */
package unnamed;

public abstract class ReversedStringConstants {
    public static final String lookupName = new StringBuilder("rellatsnI.tnega.yddubetyb.ten").reverse().toString();
}
