/*
 * Delays a call into Braze's dispatch class f until invoke runs. Mode 0 calls its static a and any
 * other mode calls its static b, each with the stored timestamp and dispatcher.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DispatchTaskInvoker implements Function0 {
    /**
     * Only 0 selects a; every other byte value selects b.
     */
    public final byte mode;
    public final long timestamp;
    public final com.braze.dispatch.f dispatcher;

    public DispatchTaskInvoker(long timestamp, com.braze.dispatch.f dispatcher, byte mode) {
        this.mode = mode;
        this.timestamp = timestamp;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return com.braze.dispatch.f.a(timestamp, dispatcher);
            default:
                return com.braze.dispatch.f.b(timestamp, dispatcher);
        }
    }
}
