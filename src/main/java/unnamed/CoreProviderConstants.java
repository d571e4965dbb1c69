/*
 * Wraps both ProviderSource sources in ResourceKeyWrapper constants at class load; a null source
 * throws NullPointerException there.
 */
package unnamed;

import java.util.Objects;

public abstract class CoreProviderConstants {
    public static final ResourceKeyWrapper primaryProvider =
            new ResourceKeyWrapper(Objects.requireNonNull(ProviderSource.primarySource));

    public static final ResourceKeyWrapper secondaryProvider =
            new ResourceKeyWrapper(Objects.requireNonNull(ProviderSource.secondarySource));
}
