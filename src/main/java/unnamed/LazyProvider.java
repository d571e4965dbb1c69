/*
 * Stands in for a provider that may not exist yet: while provider still holds the shared
 * UNINITIALIZED marker, handlers passed to a are combined with the stored handler in a new
 * MultiTypeCallback instead of being called. Once a real provider is in place, a hands it to the
 * handler at once, and get always delegates to whatever provider currently holds.
 */
package unnamed;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class LazyProvider implements Provider, Deferred
{
    public static final Checks3 NOOP_HANDLER;
    public static final MultiProvider UNINITIALIZED;
    
    static {
        NOOP_HANDLER = new Checks3((byte) 4);
        UNINITIALIZED = new MultiProvider((byte) 7);
    }

    /**
     * volatile lets the fast path in a read the current provider without taking the lock.
     */
    public volatile Provider provider;
    public Deferred.DeferredHandler handler;
    
    public LazyProvider(final Checks3 handler, final Provider provider) {
        this.handler = handler;
        this.provider = provider;
    }
    
    @Override
    public final void a(final Deferred.DeferredHandler deferredHandler) {
        final Provider provider = this.provider;
        final MultiProvider uninitialized = LazyProvider.UNINITIALIZED;
        if (provider != uninitialized) {
            deferredHandler.p(provider);
            return;
        }
        Provider current;
        Provider available;
        // The marker is checked again under the lock so a provider that became visible since the
        // first read is delivered directly rather than queued.
        synchronized (this) {
            current = this.provider;
            if (current != uninitialized) {
                available = current;
            }
            else {
                final Deferred.DeferredHandler handler = this.handler;
                this.handler = new MultiTypeCallback(handler, deferredHandler, (byte) 25);
                available = null;
            }
        }
        // The handler call runs after the lock is released, so it is not made while holding this
        // object's monitor.
        if (available != null) {
            deferredHandler.p(current);
        }
    }
    
    @Override
    public final Object get() {
        return provider.get();
    }
}
