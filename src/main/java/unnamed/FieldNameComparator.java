/*
 * Orders reflected Field objects by the tag FieldTagReader reads from each, comparing the two tags
 * with TagComparator.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Comparator;

public final class FieldNameComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return TagComparator.compare(FieldTagReader.tagOf((Field) obj), FieldTagReader.tagOf((Field) obj2));
    }
}
