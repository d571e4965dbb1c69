/*
 * Shared lazy value, built by DefaultValueSupplier kind 22 on first access and then reused.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHolder2 {
    public static final Lazy lazyInstance = LazyKt.lazy(new DefaultValueSupplier((byte) 22));
}
