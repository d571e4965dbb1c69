/*
 * Holds a map from field name to comparator and gives the holder value semantics. Two instances
 * are equal only when their maps are equal, the hash code is the map's hash code, and the text
 * form lists each entry as "key -> comparator" inside braces.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FieldComparators {
    
    /**
     * A TreeMap keeps the keys in natural String order, so toString prints keys sorted, e.g. "a"
     * before "b", whatever the insertion order was.
     */
    Map<String, Comparator<?>> fieldComparators = new TreeMap<>();
    
    @Override
    public final boolean equals(Object o) {
        return o instanceof FieldComparators && Objects.equals(this.fieldComparators, ((FieldComparators)o).fieldComparators);
    }
    
    @Override
    public final int hashCode() {
        return this.fieldComparators.hashCode();
    }
    
    @Override
    public final String toString() {
        ArrayList<String> entries = new ArrayList<>();
        Iterator iterator = this.fieldComparators.entrySet().iterator();
        
        while (iterator.hasNext()) {
            Map.Entry<String, Comparator<?>> entry = (Map.Entry<String, Comparator<?>>)iterator.next();
            entries.add(String.format("%s -> %s", entry.getKey(), entry.getValue()));
        }
        
        return TextConcat.concat("{", ListJoiner.of(entries).join(), "}");
    }
}
