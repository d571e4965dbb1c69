/*
 * Deferred call that hands the stored Braze trigger action and timestamp to one of two static
 * helpers and returns that helper's result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TriggerActionInvoker implements Function0 {
    public final byte type;
    public final long timestamp;
    public final com.braze.triggers.actions.a_2 action;

    public TriggerActionInvoker(com.braze.triggers.actions.a_2 action, long timestamp, byte b) {
        this.type = b;
        this.action = action;
        this.timestamp = timestamp;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte type = this.type;
        long timestamp = this.timestamp;
        com.braze.triggers.actions.a_2 action = this.action;
        // Type 0 calls f.a; every other byte, negative ones included, calls h.a.
        switch (type) {
            case 0:
                return com.braze.triggers.managers.f.a(action, timestamp);
            default:
                return com.braze.triggers.managers.h.a(action, timestamp);
        }
    }
}
