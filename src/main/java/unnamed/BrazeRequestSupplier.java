/*
 * Defers one call on a Braze request. invoke uses the kind byte to pick one of three static
 * methods on b, passes them the stored request, and returns the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BrazeRequestSupplier implements Function0 {
    public final byte kind;
    public final com.braze.requests.b request;

    public BrazeRequestSupplier(com.braze.requests.b request, byte kind) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        com.braze.requests.b request = this.request;
        switch (kind) {
            case 0:
                return com.braze.requests.b.c(request);
            case 1:
                return com.braze.requests.b.b(request);
            // Any kind other than 0 or 1 ends up here, in a.
            default:
                return com.braze.requests.b.a(request);
        }
    }
}
