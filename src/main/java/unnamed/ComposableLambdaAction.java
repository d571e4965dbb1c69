/*
 * Stores a State, a changed mask and a mode so that one of two composables can be called later
 * through Function2 with a composer: mode 0 calls ShowProgressIndicatorAndDisableClicks, and any
 * other mode calls RedesignedCurrentTrackText.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.global.favourite_brands.ui.FavouriteBrandsContentKt;
import com.global.layout.views.page.block.compose.views.liveradio.LiveRadioBlockContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaAction implements Function2 {
    public final byte mode;
    public final State state;
    public final int changed;

    public ComposableLambdaAction(State state, int changed, byte mode) {
        this.mode = mode;
        this.state = state;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        byte mode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (mode) {
            case 0:
                FavouriteBrandsContentKt.ShowProgressIndicatorAndDisableClicks(this.state, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                LiveRadioBlockContentKt.RedesignedCurrentTrackText(this.state, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
