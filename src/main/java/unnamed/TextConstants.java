/*
 * Two string constants; the block is the line, a newline, and then the line again.
 */
package unnamed;

public abstract class TextConstants {
    public static final String headerLine = kotlin.text.d.p(10, "H");
    public static final String headerBlock = StringHelper.concat(headerLine, "\n", headerLine);
}
