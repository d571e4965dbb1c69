/*
 * Renders a list of items with one of seven composables chosen by kind. Kind 0 uses small flags, 1
 * the quad block, 2 and 3 the mobile and tablet quad blocks, 4 the stack block, and 5 the medium
 * stack layout. Any other value uses the stack items layout. Each branch passes the same items,
 * the current composer, and flags updated from the stored changed value with its low bit set.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.global.layout.views.page.block.compose.views.FlagsKt;
import com.global.layout.views.page.block.compose.views.quad_block.QuadBlockContentKt;
import com.global.layout.views.page.block.compose.views.quad_block.RedesignQuadBlockContentMobileKt;
import com.global.layout.views.page.block.compose.views.quad_block.RedesignQuadBlockContentTabletKt;
import com.global.stack_block.ui.StackBlockContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final byte kind;
    /**
     * Passed unchanged to whichever composable kind selects.
     */
    public final List items;
    public final int changed;
    @Override
    public final Object invoke(Object composer, Object i) {
        Composer currentComposer = (Composer) composer;
        ((Integer) i).intValue();
        switch (this.kind) {
            case 0: {
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                FlagsKt.DeprecatedSmallFlags(this.items, currentComposer, flags);
                return Unit.a;
            }
            case 1: {
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                QuadBlockContentKt.QuadBlockContent(this.items, currentComposer, flags);
                return Unit.a;
            }
            case 2: {
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                RedesignQuadBlockContentMobileKt.QuadBlockContentMobile(this.items, currentComposer, flags);
                return Unit.a;
            }
            case 3: {
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                RedesignQuadBlockContentTabletKt.QuadBlockContentTablet(this.items, currentComposer, flags);
                return Unit.a;
            }
            case 4: {
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                StackBlockContentKt.StackBlockContent(this.items, currentComposer, flags);
                return Unit.a;
            }
            case 5: {
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                StackBlockContentKt.MediumStackBlockLayout(this.items, currentComposer, flags);
                return Unit.a;
            }
            // Kind 6 and any other byte not listed above end up here.
            default: {
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                StackBlockContentKt.StackBlockItemsLayout(this.items, currentComposer, flags);
                return Unit.a;
            }
        }
    }
    /**
     * The arguments come in a different order from the fields: the list first, then the changed
     * flags, then the kind byte.
     */
    public ContentRenderer(List list, int i, byte b) {
        this.kind = b;
        this.items = list;
        this.changed = i;
    }
}
