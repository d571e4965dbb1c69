/*
 * Turns a tap on an additional link into a no-argument callback. When invoked, it builds a
 * TapAction.AdditionalLinkAction from the stored link and passes it to the onTapAction listener of
 * the stored block container params, then returns Unit.
 */
package unnamed;

import com.global.layout.views.actions.TapAction;
import com.global.layout.views.page.block.AdditionalLink;
import com.global.layout.views.page.block.compose.model.BlockContainerParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdditionalLinkTapHandler implements Function0{
    public final byte kind;
    public final BlockContainerParams params;
    public final AdditionalLink link;

    public AdditionalLinkTapHandler(BlockContainerParams blockContainerParams, AdditionalLink link, byte kind) {
        this.kind = kind;
        params = blockContainerParams;
        this.link = link;
    }

    @Override
    public final Object invoke() {
        // Zero and nonzero kind both send the same action to the same listener, so kind does not
        // change the result here.
        if (kind != 0) {
            AdditionalLink link = this.link;
            BlockContainerParams params = this.params;
            params.getOnTapAction().invoke(new TapAction.AdditionalLinkAction(link, null, 2, null));
            return Unit.INSTANCE;
        }
        AdditionalLink link2 = link;
        BlockContainerParams params2 = params;
        params2.getOnTapAction().invoke(new TapAction.AdditionalLinkAction(link2, null, 2, null));
        return Unit.INSTANCE;
    }
}
