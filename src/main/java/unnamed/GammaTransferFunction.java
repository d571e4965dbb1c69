/*
 * Applies a power curve to a colour component, with negative inputs clamped to 0. Kind 0 raises
 * the input to 1/gamma, and every other kind raises it to gamma.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class GammaTransferFunction implements DoubleFunction {

    public final byte kind;
    public final double gamma;

    public GammaTransferFunction(final double gamma, final byte kind) {
        this.kind = kind;
        this.gamma = gamma;
    }

    @Override
    public final double invoke(final double v) {

        switch (this.kind) {
            case 0: {
                // With gamma 2.2, an input of 0.5 becomes 0.5^(1/2.2), about 0.730.
                return Math.pow(v < 0.0 ? 0.0 : v, 1.0 / this.gamma);
            }
            default: {
                // With gamma 2.2, an input of 0.5 becomes 0.5^2.2, about 0.218.
                return Math.pow(v < 0.0 ? 0.0 : v, this.gamma);
            }
        }
    }
}
