/*
 * Wraps a block's BlockContentParams as a no-argument Kotlin function: invoke() calls the callback
 * returned by params.getOnClick() and returns Unit. The type byte only chooses which switch branch
 * runs, and every branch performs the same click.
 */
package unnamed;

import com.global.layout.views.page.block.compose.model.BlockContentParams;
import com.global.layout.views.page.block.compose.views.ListItemSingleBlockContentKt;
import com.global.layout.views.page.block.compose.views.SingleBlockContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BlockClickAction implements Function0 {
    public final BlockContentParams params;
    /**
     * Branch selector for invoke(): 0 and 1 read
     * ListItemSingleBlockContentKt.videoItemBlockParams, while 2, 3 and any other value read
     * SingleBlockContentKt.redesignedVideoItem.
     */
    public final byte type;

    public BlockClickAction(BlockContentParams blockContentParams, byte type) {
        this.type = type;
        this.params = blockContentParams;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.type) {
            case 0:
                BlockContentParams blockContentParams = ListItemSingleBlockContentKt.videoItemBlockParams;
                // getOnClick() has to return a non-null callback here, because its result is
                // invoked with no check.
                this.params.getOnClick().invoke();
                unit = Unit.INSTANCE;
                break;
            case 1:
                BlockContentParams blockContentParams2 = ListItemSingleBlockContentKt.videoItemBlockParams;
                this.params.getOnClick().invoke();
                unit = Unit.INSTANCE;
                break;
            case 2:
                BlockContentParams blockContentParams3 = SingleBlockContentKt.redesignedVideoItem;
                this.params.getOnClick().invoke();
                unit = Unit.INSTANCE;
                break;
            case 3:
                BlockContentParams blockContentParams4 = SingleBlockContentKt.redesignedVideoItem;
                this.params.getOnClick().invoke();
                unit = Unit.INSTANCE;
                break;
            default:
                BlockContentParams blockContentParams5 = SingleBlockContentKt.redesignedVideoItem;
                this.params.getOnClick().invoke();
                unit = Unit.INSTANCE;
                break;
        }
        // Each branch sets unit to Unit.INSTANCE, so the result never depends on type.
        return unit;
    }
}
