package unnamed;

import androidx.compose.foundation.text.selection.OffsetProvider;

import kotlin.jvm.functions.Function0;

/**
 * Returns Boolean true when the provider's offset is specified and false when it is the
 * unspecified value.
 */
public final class OffsetSpecifiedCheck implements Function0 {
    public final byte kind;
    public final OffsetProvider offsetProvider;

    public OffsetSpecifiedCheck(OffsetProvider offsetProvider, byte kind) {
        this.kind = kind;
        this.offsetProvider = offsetProvider;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        OffsetProvider offsetProvider = this.offsetProvider;
        boolean result = false;
        // The offset is packed as two floats; with the sign bits cleared it is compared to the packed NaN pair of an unspecified offset.
        switch (kind) {
            case 0:
                if ((0x7fffffff7fffffffL & offsetProvider.a()) != 9205357640488583168L) {
                    return true;
                }
                return result;
            // Every kind other than 0 runs the same test as kind 0, so the kind never changes the
            // result.
            default:
                if ((0x7fffffff7fffffffL & offsetProvider.a()) != 9205357640488583168L) {
                    return true;
                }
                return result;
        }
    }
}
