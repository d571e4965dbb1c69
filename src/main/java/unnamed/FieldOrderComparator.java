/*
 * Orders reflected fields by an integer parsed from each name after StringsKt.i0 with the "f$"
 * marker. Names that yield no integer get Integer.MAX_VALUE, so they sort after every numbered
 * field.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Comparator;

import kotlin.text.StringsKt;

public final class FieldOrderComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        String str = ((Field) a).getName();
        Integer orNull = StringsKt.toIntOrNull(StringsKt.i0(str, "f$", str));
        Integer numValueOf = Integer.valueOf(orNull != null ? orNull.intValue() : Integer.MAX_VALUE);
        String str2 = ((Field) b).getName();
        Integer orNull2 = StringsKt.toIntOrNull(StringsKt.i0(str2, "f$", str2));
        return numValueOf.compareTo(orNull2 != null ? orNull2.intValue() : Integer.MAX_VALUE);
    }
}
