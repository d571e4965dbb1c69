/*
 * Compose lambda object that renders one section of a linear list content block. The stored
 * variant picks which RedesignedLinearListContentKt function receives the stored params and the
 * composer, each call gets updateChangedFlags(1), and every path returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.global.layout.views.page.block.compose.model.LinearListContentBlockParams;
import com.global.layout.views.page.block.compose.views.RedesignedLinearListContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LinearListContentComposable implements Function2 {

    /**
     * Selects the section to draw: 0 title, 1 header, 2 items, 3 footer, 4 background, 5 divider.
     */
    public final byte variant;
    public final LinearListContentBlockParams params;

    public LinearListContentComposable(final LinearListContentBlockParams params, final int zero, final byte variant) {
        this.variant = variant;
        this.params = params;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final byte variant = this.variant;
        final LinearListContentBlockParams params = this.params;
        // Both fields are read into locals before branching; each case returns at once, so only
        // the default branch reaches the final return.
        switch (variant) {
            case 0: {
                RedesignedLinearListContentKt.LinearListTitle(params, (Composer)composerArg, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                RedesignedLinearListContentKt.LinearListHeader(params, (Composer)composerArg, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                RedesignedLinearListContentKt.LinearListItems(params, (Composer)composerArg, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                RedesignedLinearListContentKt.LinearListFooter(params, (Composer)composerArg, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                RedesignedLinearListContentKt.LinearListBackground(params, (Composer)composerArg, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                RedesignedLinearListContentKt.LinearListDivider(params, (Composer)composerArg, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Variant values outside 0 to 5, for example 6 or -1, land here and render
            // LinearListBody.
            default: {
                RedesignedLinearListContentKt.LinearListBody(params, (Composer)composerArg, ComposeFlags.updateChangedFlags(1));
            }
        }
        return Unit.INSTANCE;
    }
}
