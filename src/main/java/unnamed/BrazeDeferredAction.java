/*
 * Deferred call that hands a stored time and manager to one of two static methods of
 * com.braze.managers.n, chosen by the kind byte when invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BrazeDeferredAction implements Function0
{
    public final long time;
    public final com.braze.managers.n manager;
    public final byte kind;

    public BrazeDeferredAction(
            final long time,
            final com.braze.managers.n manager,
            final byte kind
    ) {
        this.kind = kind;
        this.time = time;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        // Kind 0 selects n.b; every other kind value, not only 1, falls through to n.a.
        return switch (this.kind) {
            case 0 -> com.braze.managers.n.b(this.time, this.manager);
            default -> com.braze.managers.n.a(this.time, this.manager);
        };
    }
}
