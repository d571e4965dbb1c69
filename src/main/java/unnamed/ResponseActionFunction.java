/*
 * A no-argument function that passes its stored Braze response to one of three static calls and
 * returns that call's result. Kind 0 and kind 1 each pick their own call, and any other kind
 * selects the third.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResponseActionFunction implements Function0 {
    public final byte kind;
    public final com.braze.models.response.g response;

    public ResponseActionFunction(com.braze.models.response.g response, byte kind) {
        this.kind = kind;
        this.response = response;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        com.braze.models.response.g response = this.response;
        switch (kind) {
            case 0:
                return com.braze.requests.framework.f.b(response);
            case 1:
                return com.braze.models.response.g.a(response);
            default:
                return com.braze.models.response.g.b(response);
        }
    }
}
