/*
 * Holds a Braze instance and an in-app message event and, when invoked, makes one of two static
 * Braze calls with them, returning that call's result.
 */
package unnamed;

import com.braze.Braze;
import com.braze.events.InAppMessageEvent;

import kotlin.jvm.functions.Function0;

public final class BrazeInAppMessageAction implements Function0 {
    public final byte mode;
    public final Braze braze;
    public final InAppMessageEvent event;

    public BrazeInAppMessageAction(Braze braze, InAppMessageEvent event, byte mode) {
        this.mode = mode;
        this.braze = braze;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            // Mode 0 calls F1; every other mode value calls q1, with the same arguments.
            case 0:
                return Braze.F1(this.braze, this.event);
            default:
                return Braze.q1(this.braze, this.event);
        }
    }
}
