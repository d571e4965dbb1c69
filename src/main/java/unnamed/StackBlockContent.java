/*
 * Function2 that calls StackClusterRow again with the items, padding, spacing, paddings and flags
 * captured at construction. It takes the Composer from its first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.global.stack_block.api.ui.SideBySideItemPadding;
import com.global.stack_block.api.ui.StackItemPadding;
import com.global.stack_block.ui.StackBlockContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StackBlockContent implements Function2 {
    public final List items;
    public final long padding;
    public final float spacing;
    public final StackItemPadding itemPadding;
    public final StackItemPadding lastItemPadding;
    public final SideBySideItemPadding sideBySidePadding;
    public final boolean fullWidth;
    public final boolean showBackground;
    public final short changedFlags;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer) o2).getClass();
        // Argument order must match StackClusterRow's parameter list, with the stored changedFlags
        // last.
        StackBlockContentKt.StackClusterRow(this.items, this.padding, this.spacing, this.itemPadding, this.lastItemPadding, this.sideBySidePadding, this.fullWidth, this.showBackground, (Composer)o, RecomposeFlags.updateChangedFlags(1), this.changedFlags);
        return Unit.INSTANCE;
    }

    public StackBlockContent(final List items, final long padding, final float spacing, final StackItemPadding itemPadding, final StackItemPadding lastItemPadding, final SideBySideItemPadding sideBySidePadding, final boolean fullWidth, final boolean showBackground, final int n, final int n2) {
        this.items = items;
        this.padding = padding;
        this.spacing = spacing;
        this.itemPadding = itemPadding;
        this.lastItemPadding = lastItemPadding;
        this.sideBySidePadding = sideBySidePadding;
        this.fullWidth = fullWidth;
        this.showBackground = showBackground;
        // Narrowed to short, so values outside -32768 to 32767 wrap; 70000 becomes 4464.
        this.changedFlags = (short)n2;
    }
}
