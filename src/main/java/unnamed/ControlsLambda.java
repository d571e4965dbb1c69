/*
 * Compose restart lambda that calls one of two composables again with the arguments it captured.
 * The constructor used fixes the variant: variant 0 re-runs ControlsKt.ControlButton and variant 1
 * re-runs ColorAnimationKt.AnimatedSurface. invoke takes the Composer from its first argument and
 * passes the stored changed flags with bit 1 set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.global.expanded.impl.ui.components.ControlsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ControlsLambda implements Function2 {
    /**
     * 0 or 1, depending on which constructor ran. invoke treats any value other than 0 as the
     * AnimatedSurface path.
     */
    public final byte variant;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean selected;
    public final long color;
    public final long contentColor;
    public final androidx.compose.runtime.internal.a_2 content;
    /**
     * Changed-flag bitmask captured from the original call. invoke ORs in 1 before passing it
     * through ComposeUtils.updateChangedFlags.
     */
    public final int changed;

    /**
     * Sets variant 0, which is the ControlButton path.
     */
    public ControlsLambda(boolean z, long j, long j2, boolean z2, Function0 function0, Modifier modifier, androidx.compose.runtime.internal.a_2 composableLambda, int i) {
        this.variant = 0;
        this.enabled = z;
        this.color = j;
        this.contentColor = j2;
        this.selected = z2;
        this.onClick = function0;
        this.modifier = modifier;
        this.content = composableLambda;
        this.changed = i;
    }

    /**
     * Same fields in a different parameter order. Only this constructor sets variant 1.
     */
    public ControlsLambda(boolean z, Function0 function0, Modifier modifier, boolean z2, long j, long j2, androidx.compose.runtime.internal.a_2 composableLambda, int i) {
        this.variant = 1;
        this.enabled = z;
        this.onClick = function0;
        this.modifier = modifier;
        this.selected = z2;
        this.color = j;
        this.contentColor = j2;
        this.content = composableLambda;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = this.changed;
                // For example, changed = 6 becomes updateChangedFlags(7). Both branches pass their
                // arguments in the same order: flags, color, contentColor, composer, content,
                // modifier, onClick, enabled, selected.
                ControlsKt.ControlButton(ComposeUtils.updateChangedFlags(i | 1), this.color, this.contentColor, composer, this.content, this.modifier, this.onClick, this.enabled, this.selected);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i2 = this.changed;
                // Same arguments as case 0, sent to AnimatedSurface instead.
                ColorAnimationKt.AnimatedSurface(ComposeUtils.updateChangedFlags(i2 | 1), this.color, this.contentColor, composer2, this.content, this.modifier, this.onClick, this.enabled, this.selected);
                return Unit.INSTANCE;
        }
    }
}
