/*
 * Pairs a Ktor client hook with an arbitrary payload; hook.getClass() makes a null hook throw
 * NullPointerException at construction.
 */
package unnamed;

import io.ktor.client.plugins.api.ClientHook;

public final class ClientHookRegistration {
    public final ClientHook hook;
    public final Object payload;

    public ClientHookRegistration(final ClientHook<Object> hook, final Object payload) {
        hook.getClass();
        this.hook = hook;
        this.payload = payload;
    }
}
