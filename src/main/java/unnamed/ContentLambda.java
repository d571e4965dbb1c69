/*
 * Compose function object that captures a color, a content callback, an enabled flag and changed
 * bits; on invoke it passes them, with the supplied Composer, to androidx.compose.material.t.b.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final long color;
    public final Function0 content;
    public final boolean enabled;
    public final int changed;

    public ContentLambda(long color, Function0 function0, boolean enabled, int changed) {
        this.color = color;
        this.content = function0;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set on the captured flags before they are adjusted, so the flags passed on
        // always have that bit set.
        int i = ComposeUtils.adjustChangedFlags(this.changed | 1);
        androidx.compose.material.t.b(this.color, this.content, this.enabled, composer, i);
        return Unit.INSTANCE;
    }
}
