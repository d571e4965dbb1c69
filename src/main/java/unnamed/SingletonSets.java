/*
 * Returns an immutable one-element set holding obj, built with Collections.singleton; the
 * getClass() call throws only if the result were null.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public class SingletonSets {
    public static Set singletonSet(Object obj) {
        Set set = Collections.singleton(obj);
        set.getClass();
        return set;
    }
}
