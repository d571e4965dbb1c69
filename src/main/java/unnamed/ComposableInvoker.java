/*
 * Adapts a renderer call to a two-argument function that takes a Composer. It captures the
 * modifier, size, key and flags once, and each invoke forwards them to ContentRenderer.render.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final ContentRenderer target;
    public final Modifier modifier;
    public final float size;
    public final long key;
    public final byte flags;

    /**
     * The changed argument is not stored, and flags is narrowed to a byte, so only its low 8 bits
     * reach render.
     */
    public ComposableInvoker(ContentRenderer target, Modifier modifier, float size, long key, int changed, int flags) {
        this.target = target;
        this.modifier = modifier;
        this.size = size;
        this.key = key;
        this.flags = (byte)flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedArg) {
        Composer composer = (Composer)composerObj;
        // The second invoke argument is ignored, and the changed mask always comes from this fixed
        // constant.
        int changed = ComposeUtils.updateChangedFlags(3073);
        target.render(this.size, changed, this.flags, this.key, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
