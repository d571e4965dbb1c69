/*
 * Pairs one AtomicReference, starting null, with a fresh ArrayStore for each instance.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class AtomicHolder {
    public final AtomicReference pending = new AtomicReference<>();
    public final ArrayStore store = new ArrayStore();
}
