/*
 * Holds a shared instance and a Lazy built in PUBLICATION mode from LazyHolderInitializer.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class LazyHolder {

    public static final LazyHolder instance = new LazyHolder();

    public static final Lazy lazyInstance = kotlin.b.a(LazyThreadSafetyMode.PUBLICATION, LazyHolderInitializer.INSTANCE);
}
