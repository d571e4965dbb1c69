/*
 * Deferred call that holds two strings and a selector byte. invoke uses the selector to pick one
 * of five static Braze functions, passes first then second to it, and returns that function's
 * result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BrazeDeferredCall implements Function0 {
    public final byte selector;
    public final String first;
    public final String second;

    public BrazeDeferredCall(String first, String second, byte selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        byte mode = this.selector;
        String a = this.second;
        String b = this.first;

        switch (mode) {
            case 0:
                return com.braze.triggers.managers.b.c(b, a);
            case 1:
                return com.braze.communication.dust.i.b(b, a);
            case 2:
                return com.braze.communication.dust.i.a(b, a);
            case 3:
                return com.braze.storage.j.a(b, a);
            // Selectors outside 0 to 3, negative bytes included, all land on this call.
            default:
                return com.braze.storage.p.a(b, a);
        }
    }
}
