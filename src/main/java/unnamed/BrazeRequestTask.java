/*
 * Wraps a request object and a list as a no-argument function, deferring a static call on them
 * until invoked and returning that call's result unchanged.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class BrazeRequestTask implements Function0 {
    public final byte mode;
    public final com.braze.requests.e requests;
    public final ArrayList items;

    public BrazeRequestTask(com.braze.requests.e request, ArrayList list, byte mode) {
        this.mode = mode;
        this.requests = request;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte mode = this.mode;
        ArrayList items = this.items;
        com.braze.requests.e requests = this.requests;
        // Mode 0 selects b; every other byte value, not only 1, falls through to a.
        switch (mode) {
            case 0:
                return com.braze.requests.e.b(requests, items);
            default:
                return com.braze.requests.e.a(requests, items);
        }
    }
}
