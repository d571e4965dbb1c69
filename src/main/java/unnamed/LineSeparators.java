/*
 * Shared constants built once from the line-break strings \n and \r\n.
 */
package unnamed;

public abstract class LineSeparators {
    public static final com.google.common.base.i NEWLINE_SPLITTER = com.google.common.base.i.a("\n");
    public static final com.google.common.base.i CRLF_SPLITTER = com.google.common.base.i.a("\r\n");
    public static final Variant NEWLINE_JOINER = new Variant("\n");

}
