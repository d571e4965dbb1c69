/*
 * Draws the show details block's auxiliary actions inside a column with the three captured
 * callbacks, and draws nothing when the block has no action list. The two mode branches run the
 * same steps and differ only in the integer keys passed to composer.L.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import com.global.guacamole.data.bff.layout.Action;
import com.global.show_details_block.ui.ShowDetailsBlockViewModel;
import com.global.show_details_block.ui.compose.ShowDetailsBlockContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ShowDetailsAuxiliaryActionsContent implements Function3 {
    public final byte mode;
    public final ShowDetailsBlockViewModel.State state;
    public final Function1 onActionClick;
    public final Function1 onActionDismiss;
    public final Function1 onActionDetail;

    public ShowDetailsAuxiliaryActionsContent(ShowDetailsBlockViewModel.State state, Function1 onActionClick, Function1 onActionDismiss, Function1 onActionDetail, byte mode) {
        this.mode = mode;
        this.state = state;
        this.onActionClick = onActionClick;
        this.onActionDismiss = onActionDismiss;
        this.onActionDetail = onActionDetail;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        byte mode = this.mode;
        // z stays false and serves only as the false arm of the flag test.
        boolean z = false;
        final ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        switch (mode) {
            case 0:
                scope.getClass();
                // composer.q gets the flags' low bit and whether the bits under 0x11 differ from
                // 16; when it returns false, only composer.D runs. Example: flags 16 give 0 and
                // false.
                if (composer.q(intValue & 1, (intValue & 0x11) != 16 ? true : z)) {

                    final ComposerScope composerScope = androidx.compose.runtime.a_2.a;
                    ShowDetailsBlockViewModel.State state = this.state;
                    List<Action> actions = state.getBlock().getAuxiliaryActions();
                    // A null action list still opens a group with composer.L and closes it with
                    // composer.F, using a key one below the non-null branch's key. Each path makes
                    // exactly one L and one F call.
                    if (actions == null) {
                        composer.L(1336317434);
                        composer.F();
                    } else {
                        composer.L(1336317435);
                        // Passes the action list together with the whole state and all three
                        // callbacks.
                        ShowDetailsBlockContentKt.AuxiliaryActions(actions, state, this.onActionClick, onActionDismiss, onActionDetail, composer, 64);
                        composer.F();
                    }
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            // Same steps as mode 0, using the other pair of keys.
            default:
                scope.getClass();
                if (composer.q(intValue & 1, (intValue & 0x11) != 16 ? true : z)) {

                    final ComposerScope composerScope = androidx.compose.runtime.a_2.a;
                    ShowDetailsBlockViewModel.State state = this.state;
                    List<Action> actions = state.getBlock().getAuxiliaryActions();
                    if (actions == null) {
                        composer.L(74146486);
                        composer.F();
                    } else {
                        composer.L(74146487);
                        ShowDetailsBlockContentKt.AuxiliaryActions(actions, state, this.onActionClick, onActionDismiss, onActionDetail, composer, 64);
                        composer.F();
                    }
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
        }
    }
}
