/*
 * Function0 whose selector byte, fixed at construction, picks which of seven static Braze calls
 * invoke forwards to and returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SelectorProvider implements Function0 {
    public final byte selector;

    public SelectorProvider(byte b) {
        this.selector = b;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch(this.selector) {
            case 0: {
                return com.braze.storage.x1.a();
            }
            case 1: {
                return com.braze.storage.x1.b();
            }
            case 2: {
                return com.braze.requests.y.l();
            }
            case 3: {
                return com.braze.storage.y0.a();
            }
            case 4: {
                return com.braze.managers.y0.b();
            }
            case 5: {
                return com.braze.managers.z.a();
            }
            // Any selector outside 0 to 5 ends up here, including negative values, so 6 and 42
            // give the same call.
            default: {
                return com.braze.managers.z0.a();
            }
        }
    }
}
