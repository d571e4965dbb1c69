/*
 * Hamcrest equality matcher that compares arrays element by element and describes itself by its
 * expected value.
 */
package unnamed;

import java.lang.reflect.Array;

import org.hamcrest.Description;

public class IsEqualMatcher extends MatcherBase {
    public final Object expected;

    public IsEqualMatcher(Object obj) {
        this.expected = obj;
    }

    public static boolean deepEquals(Object obj, Object obj2) {
        if (obj == null) {
            return obj2 == null;
        } else if (obj2 == null || !obj.getClass().isArray()) {
            // Reached when obj2 is null or obj is not an array, so a non-array obj uses its own
            // equals even when obj2 is an array.
            return obj.equals(obj2);
        } else {
            // Differing lengths or a non-array obj2 give false; elements recurse through
            // Array.get, so nested and primitive arrays match by content.
            if (obj2.getClass().isArray() && Array.getLength(obj) == Array.getLength(obj2)) {
                for (int i = 0; i < Array.getLength(obj); i++) {
                    if (!deepEquals(Array.get(obj, i), Array.get(obj2, i))) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
    }

    @Override
    public final void describeTo(Description description) {
        ((DescriptionWriter) description).appendValue(this.expected);
    }

    @Override
    public final boolean matches(Object obj) {
        return deepEquals(obj, this.expected);
    }
}
