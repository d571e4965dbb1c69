/*
 * Orders annotated-string ranges by their b field in ascending order; equal b values compare as 0
 * and keep no further order.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import java.util.Comparator;

public final class RangeStartComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return Integer.valueOf(((AnnotatedString.c) obj).b).compareTo(((AnnotatedString.c) obj2).b);
    }
}
