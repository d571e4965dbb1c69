/*
 * Holds a zero NONE constant; class loading compiles a lazy ${...} pattern.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class PlaceholderRegex {
    public final static int NONE = 0;

    static {
        Pattern.compile("\\$\\{(.*?)\\}");
    }
}
