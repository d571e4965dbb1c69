/*
 * Holds block-content parameters and a changed bitmask, and when invoked as a two-argument
 * function calls one of seven block-content composables chosen by a stored variant byte. Every
 * branch takes the stored changed value, sets its lowest bit, passes it through
 * ComposeUtils.updateChangedFlags, and hands the result to the chosen composable along with the
 * stored params and the composer given as the first argument. Each branch returns Unit.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.global.layout.views.page.block.compose.model.BlockContentParams;
import com.global.layout.views.page.block.compose.views.ListItemSingleBlockContentKt;
import com.global.layout.views.page.block.compose.views.SingleBlockContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BlockContentLambda implements Function2 {
    public final int changed;
    public final BlockContentParams params;

    /**
     * Selects the composable to call: values 0 to 5 each have their own case, and any other byte
     * value falls through to the default, which calls RedesignedSingleBlockContentWithImageTablet.
     */
    public final byte variant;

    public BlockContentLambda(BlockContentParams blockContentParams, int i, byte b) {
        this.variant = b;
        this.params = blockContentParams;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        BlockContentParams blockContentParams = this.params;
        int i = this.changed;
        switch (b) {
            case 0:
                // OR-ing 1 sets the lowest bit of the stored flags before conversion, so a stored
                // value of 6 becomes 7 and a value of 7 stays 7. The same step is repeated in
                // every branch.
                int flags = ComposeUtils.updateChangedFlags(i | 1);
                ListItemSingleBlockContentKt.ListItemSingleBlockContentMobile(blockContentParams, composer, flags);
                return Unit.a;
            case 1:
                int flags2 = ComposeUtils.updateChangedFlags(i | 1);
                ListItemSingleBlockContentKt.VideoPlayerContent(blockContentParams, composer, flags2);
                return Unit.a;
            case 2:
                int flags3 = ComposeUtils.updateChangedFlags(i | 1);
                SingleBlockContentKt.RedesignedVideoPlayerContent(blockContentParams, composer, flags3);
                return Unit.a;
            case 3:
                int flags4 = ComposeUtils.updateChangedFlags(i | 1);
                SingleBlockContentKt.RedesignedSingleBlockContentMobile(blockContentParams, composer, flags4);
                return Unit.a;
            case 4:
                int flags5 = ComposeUtils.updateChangedFlags(i | 1);
                SingleBlockContentKt.SingleBlockContent(blockContentParams, composer, flags5);
                return Unit.a;
            case 5:
                int flags6 = ComposeUtils.updateChangedFlags(i | 1);
                SingleBlockContentKt.RedesignedSingleBlockContentTablet(blockContentParams, composer, flags6);
                return Unit.a;
            // The default branch covers every variant other than 0 through 5, including negative
            // byte values.
            default:
                int flags7 = ComposeUtils.updateChangedFlags(i | 1);
                SingleBlockContentKt.RedesignedSingleBlockContentWithImageTablet(blockContentParams, composer, flags7);
                return Unit.a;
        }
    }
}
