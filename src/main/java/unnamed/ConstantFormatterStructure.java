/*
 * Formatter structure built from a constant string; it only rejects null and keeps nothing.
 */
package unnamed;

import kotlinx.datetime.internal.format.formatter.FormatterStructure;

public final class ConstantFormatterStructure implements FormatterStructure {
    public ConstantFormatterStructure(String constant) {
        constant.getClass();
    }
}
