/*
 * Compose lambda object that holds a button's enabled and checked flags, interaction source,
 * colors and shape. On each invocation it either passes them with the composer to
 * androidx.compose.material3.v.a.a or calls composer.D() instead.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonComposable implements Function2 { 

    public final boolean enabled;
    public final boolean checked;
    public final MutableInteractionSource interactionSource;
    public final ButtonColors colors;
    public final Shape shape;

    public ButtonComposable(final boolean enabled, final boolean checked, final MutableInteractionSource interactionSource, final ButtonColors colors, final Shape shape) {
        this.enabled = enabled;
        this.checked = checked;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer)composerArg;
        // The two bit tests read the changed flags: the low bit, and whether the low two bits
        // differ from 2. For example, changedArg 2 passes 0 and false, while changedArg 3 passes 1
        // and true.
        if (composer.q(((Number)changedArg).intValue() & 1, (((Number)changedArg).intValue() & 0x3) != 0x2)) {
            final ComposerDefaults composerDefaults = androidx.compose.runtime.a_2.a;
            androidx.compose.material3.v.a.a(this.enabled, this.checked, this.interactionSource, null, this.colors, this.shape, 0.0f, 0.0f, composer, 0x6000000, 0xC8);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
