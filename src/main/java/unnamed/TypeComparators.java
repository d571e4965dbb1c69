/*
 * A registry that maps classes to comparators. Entries are kept in a TreeMap ordered by the shared
 * classComparator. Equality, hashing and the string form all come straight from that map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class TypeComparators {
    public static final DoubleComparator infinitesEqualComparator = new DoubleComparator(1.0E-15d);
    public static final FloatComparator mismatchInfinitesEqualComparator = new FloatComparator(1.0E-6f);
    public static final ClassComparator classComparator = new ClassComparator((byte) 0);
    /**
     * Key order and duplicate detection follow classComparator, not Class.equals. Two classes it
     * ranks as equal share a single entry.
     */
    Map<Class<?>, Comparator<?>> typeComparators = new TreeMap<>(classComparator);

    public final boolean isEmpty() {
        return this.typeComparators.isEmpty();
    }

    public final void addComparator(Class type, Comparator comparator) {
        // Adding a type that is already present replaces its earlier comparator, and the map keeps
        // no history of the old one.
        this.typeComparators.put(type, comparator);
    }

    public final boolean equals(Object obj) {
        return (obj instanceof TypeComparators) && Objects.equals(this.typeComparators, ((TypeComparators) obj).typeComparators);
    }

    public final int hashCode() {
        return this.typeComparators.hashCode();
    }

    public final String toString() {
        ArrayList arrayList = new ArrayList();
        for (Map.Entry next : this.typeComparators.entrySet()) {
            // Each entry becomes text such as "Integer -> " followed by the comparator's own
            // toString, listed in the map's key order.
            arrayList.add(String.format("%s -> %s", new Object[]{((Class) next.getKey()).getSimpleName(), next.getValue()}));
        }
        // The formatted list is wrapped in braces. An empty registry yields braces around whatever
        // ListFormatter produces for an empty list.
        return StringConcat.concat("{", ListFormatter.of(arrayList).format(), "}");
    }
}
