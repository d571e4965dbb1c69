/*
 * Holds a read-only view of the given set, after passing it to Preconditions3.checkNotNull.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class ImmutableSetHolder {
    public final Set items;

    public ImmutableSetHolder(final Set delegate) {
        Preconditions3.checkNotNull(delegate);
        this.items = Collections.unmodifiableSet(delegate);
    }
}
