/*
 * Supplier that reads a value from the source provider, clamps it between the bounds in p.f and
 * p.g, and returns the result wrapped in Dp.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DpClampProvider implements Function0 {
    public final byte variant;
    public final ValueProvider source;

    public DpClampProvider(ValueProvider valueProvider, byte b) {
        this.variant = b;
        this.source = valueProvider;
    }

    @Override
    public final Object invoke() {
        // The variant is read, but both branches compute the same clamped value.
        byte b = this.variant;
        ValueProvider valueProvider = this.source;
        switch (b) {
            case 0:
                return new Dp(PaddingModifiers.clamp(androidx.compose.material3.internal.p.f, androidx.compose.material3.internal.p.g, valueProvider.invoke()));
            default:
                return new Dp(PaddingModifiers.clamp(androidx.compose.material3.internal.p.f, androidx.compose.material3.internal.p.g, valueProvider.invoke()));
        }
    }
}
