/*
 * Orders subclasses by their DeprecationLevelValue, using the level's own compareTo.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.deprecation.DeprecationLevelValue;

public abstract class DeprecationOrdered implements Comparable {
    public abstract DeprecationLevelValue level();

    @Override
    public final int compareTo(final Object o) {
        // Comparing against anything that is not a DeprecationOrdered throws ClassCastException.
        return this.level().compareTo(((DeprecationOrdered)o).level());
    }
}
