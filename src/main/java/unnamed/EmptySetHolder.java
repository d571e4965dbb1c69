/*
 * Holds one static MultiTypeHolder, made once at class load by passing ImmutableSetMultimap.class
 * and the name emptySet to y3.a.
 */
package unnamed;

import com.google.common.collect.ImmutableSetMultimap;

public abstract class EmptySetHolder {
    public static final MultiTypeHolder emptySetAccessor = com.google.common.collect.y3.a(ImmutableSetMultimap.class, "emptySet");
}
