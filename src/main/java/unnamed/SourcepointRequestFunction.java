/*
 * Dispatches one argument to one of four client calls selected by a fixed kind byte, returning
 * that call's result.
 */
package unnamed;

import com.sourcepoint.mobile_core.network.SourcepointClient;
import com.sourcepoint.mobile_core.network.WrapHttpTimeoutErrorConfig;

import kotlin.jvm.functions.Function1;

public final class SourcepointRequestFunction implements Function1 {
    public final byte kind;
    public final SourcepointClient client;

    public SourcepointRequestFunction(SourcepointClient sourcepointClient, byte kind) {
        this.kind = kind;
        this.client = sourcepointClient;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        byte kind = this.kind;
        SourcepointClient sourcepointClient = this.client;
        if (kind != 0) {
            // Kind 1 passes a WrapHttpTimeoutErrorConfig to f, kind 2 a ResponseValidatorConfig to
            // a, and any other nonzero kind an ActionRequest to c; an argument of the wrong type
            // fails the cast.
            return kind != 1 ? kind != 2 ? SourcepointClient.c(sourcepointClient, (ActionRequest) argument) : SourcepointClient.a(sourcepointClient, (ResponseValidatorConfig) argument) : SourcepointClient.f(sourcepointClient, (WrapHttpTimeoutErrorConfig) argument);
        }
        // Kind 0 casts the argument to ConfigRequest and calls b.
        return SourcepointClient.b(sourcepointClient, (ConfigRequest) argument);
    }
}
