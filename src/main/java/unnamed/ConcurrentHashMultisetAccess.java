/*
 * Holds one shared accessor, built once at class load, for the countMap field of
 * ConcurrentHashMultiset.
 */
package unnamed;

import com.google.common.collect.ConcurrentHashMultiset;

public abstract class ConcurrentHashMultisetAccess {

   public static final MultiTypeHolder countMapAccessor = com.google.common.collect.y3.a(ConcurrentHashMultiset.class, "countMap");
}
