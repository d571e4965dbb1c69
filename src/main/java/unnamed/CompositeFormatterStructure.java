/*
 * Holds a list of formatter structures as one FormatterStructure, storing the list reference as
 * given.
 */
package unnamed;

import java.util.List;

import kotlinx.datetime.internal.format.formatter.FormatterStructure;

public final class CompositeFormatterStructure implements FormatterStructure {
    private final List<FormatterStructure<Object>> formatters;

    public CompositeFormatterStructure(List<? extends FormatterStructure<Object>> list) {
        // getClass() rejects a null list with NullPointerException.
        list.getClass();
        this.formatters = (List<FormatterStructure<Object>>) (List) list;
    }
}
