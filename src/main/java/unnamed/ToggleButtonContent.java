/*
 * Re-invokable toggle content with two forms chosen by the constructor: mode 0 holds a Function0
 * and forwards to BackgroundModifier.ToggleContent, and mode 1 holds a Function1 and forwards to
 * MediaToggleKt.MediaToggle. Both set bit 0 on the captured change mask before
 * ComposeUtils.updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.global.expanded.impl.ui.components.MediaToggleKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleButtonContent implements Function2<Composer, Integer, Unit> {
    public final byte mode;
    public final boolean enabled;
    /**
     * Function0 in mode 0 and Function1 in mode 1; the casts in invoke rely on that pairing.
     */
    public final Function callback;
    public final int changedBits;

    @Override
    public final Unit invoke(Composer $composer, Integer $changed) {
        switch (mode) {
            case 0:
                // isSelected goes back out as the last int argument, as 1 or 0.
                BackgroundModifier.ToggleContent(this.enabled, (Function0) ((Function0<?>) this.callback), $composer, ComposeUtils.updateChangedFlags(this.changedBits | 1), this.isSelected ? 1 : 0);
                return Unit.INSTANCE;
            default:
                MediaToggleKt.MediaToggle(this.enabled, this.isSelected, (Function1) ((Function1<?, ?>) this.callback), $composer, ComposeUtils.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }

    public final boolean isSelected;

    public ToggleButtonContent(boolean enabled, Function0 callback, int changedBits, int defaultBits) {
        mode = 0x0;
        this.enabled = enabled;
        this.callback = callback;
        this.changedBits = changedBits;
        // Any non-zero defaultBits sets isSelected; for example 4 gives true, which invoke later
        // passes as 1.
        this.isSelected = defaultBits != 0;
    }

    public ToggleButtonContent(boolean enabled, boolean isSelected, Function1 callback, int changedBits) {
        mode = 0x1;
        this.enabled = enabled;
        this.isSelected = isSelected;
        this.callback = callback;
        this.changedBits = changedBits;
    }

}
