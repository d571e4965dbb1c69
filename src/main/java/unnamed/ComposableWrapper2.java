/*
 * Composable lambda that draws ModifierContent for a stored modifier. Its changed-flags argument
 * comes from the constructor's flags, not from the int passed at call time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper2 implements Function2 {
    public final Modifier modifier;
    public final byte flags;

    public ComposableWrapper2(
            final Modifier modifier,
            final int flags
    ) {
        this.modifier = modifier;
        // Only the low eight bits are kept, so 0x101 is stored as 1.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer composer = (Composer) p1;
        final int intValue = (Integer) p2;
        // The low bit is always set before conversion, so flags 0 and 1 yield the same result.
        final int changed = ComposeUtils.changedFlags(flags | 1);
        ModifierContent.draw(
                this.modifier,
                composer,
                changed
        );
        return Unit.INSTANCE;
    }
}
