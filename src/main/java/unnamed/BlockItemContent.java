/*
 * Composable item body for a lazy list. It is invoked with the item scope, a Composer and an int
 * of change flags. It either draws a block separator from the four values captured at construction
 * or calls composer.D instead.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.global.layout.views.page.ComposeBlockInjectorKt;
import com.global.layout.views.page.block.Block;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class BlockItemContent implements Function3 {
    public final int index;
    public final List items;
    public final Block block;
    public final float offset;

    public BlockItemContent(
            final int index,
            final List items,
            final Block block,
            final float offset
    ) {
        this.index = index;
        this.items = items;
        this.block = block;
        this.offset = offset;
    }

    /**
     * p3 is unboxed to int, so a null third argument throws NullPointerException. The getClass
     * call likewise throws for a null scope before anything is drawn.
     */
    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        final LazyItemScope lazyItemScope = (LazyItemScope) p1;
        final Composer composer = (Composer) p2;
        final int intValue = (Integer) p3;
        lazyItemScope.getClass();
        // Passes the low bit of the flags and whether bits 0x11 differ from exactly 16. Only a
        // true result reaches drawBlockSeparator, with a trailing argument of 0.
        if (composer.q((intValue & 1), ((intValue & 0x11) != 16))) {
            final ComposerScope scope = androidx.compose.runtime.a_2.a;
            ComposeBlockInjectorKt.drawBlockSeparator(this.index, this.items, this.block, this.offset, composer, 0);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
