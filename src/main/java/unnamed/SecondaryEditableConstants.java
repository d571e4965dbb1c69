/*
 * Holds the tag string SecondaryEditable and one shared Defaults instance built with null.
 */
package unnamed;

public abstract class SecondaryEditableConstants {

    public static final String secondaryEditableTag;

    public static final Defaults defaults = new Defaults(null);

    static {
        secondaryEditableTag = "SecondaryEditable";
    }
}
