/*
 * A Function0 with two behaviours. For kind 0 it returns the next boundary after the player's
 * current position on a grid with step state.b_4; for any other kind it calls state.c(player) and
 * returns Unit.
 */
package unnamed;

import androidx.media3.common.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TimeOffsetAction implements Function0 {
    public final byte kind;
    public final androidx.media3.ui.compose.state.m state;
    public final Player player;

    public TimeOffsetAction(androidx.media3.ui.compose.state.m state, Player player, byte kind) {
        this.kind = kind;
        this.state = state;
        this.player = player;
    }

    @Override
    public final Object invoke() {
        androidx.media3.ui.compose.state.m state = this.state;
        Player player = this.player;
        switch (this.kind) {
            case 0:
                long increment = state.b_4;
                // A zero step returns 0 at once, which also keeps the division below from dividing
                // by zero.
                if (increment == 0) {
                    return 0L;
                }
                long currentPosition = ReceiverRegistrar.currentPosition(player);
                // Example with a step of 1000: at 2500 the next boundary is 3000. At 2995 that
                // boundary is only 5 ahead, so 4000 is returned.
                long steps = currentPosition / increment;
                long nextSteps = steps + 1;
                long next = nextSteps * increment;
                // A boundary less than 8 ahead of the current position is skipped
                return next - currentPosition < 8 ? (steps + 2) * increment : next;
            default:
                state.c(player);
                return Unit.INSTANCE;
        }
    }
}
