/*
 * Compose restart lambda for the schedules and catch-up block. Variant 0 calls
 * CompactSchedulesAndCatchUpBlockContent again, and any other variant calls
 * MediumExpandedSchedulesAndCatchUpBlockContent. Both receive the same state, title, action
 * callback and changed flags. The variant is taken from the constructor argument b.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.global.schedules_and_catch_up_block.ui.SchedulesAndCatchUpBlockState;
import com.global.schedules_and_catch_up_block.ui.compose.SchedulesAndCatchUpBlockContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SchedulesContentLambda implements Function2 {
    /**
     * Picks the layout; 0 is compact and anything else is medium or expanded.
     */
    public final byte variant;
    public final SchedulesAndCatchUpBlockState state;
    public final String title;
    public final Function1 onAction;
    /**
     * Changed-flag bitmask from the original call; bit 1 is ORed in before each use.
     */
    public final int changed;

    public SchedulesContentLambda(SchedulesAndCatchUpBlockState schedulesAndCatchUpBlockState, String str, Function1 function1, int i, byte b) {
        this.variant = b;
        this.state = schedulesAndCatchUpBlockState;
        this.title = str;
        this.onAction = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = this.changed;
                // For example, changed = 8 is passed as updateChangedFlags(9).
                SchedulesAndCatchUpBlockContentKt.CompactSchedulesAndCatchUpBlockContent(this.state, this.title, this.onAction, composer, ComposeUtils.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                SchedulesAndCatchUpBlockState schedulesAndCatchUpBlockState = this.state;
                String str = this.title;
                Function1 onAction = this.onAction;
                int i2 = this.changed;
                // Same four inputs and flag rule as the compact branch, sent to the medium or
                // expanded layout.
                SchedulesAndCatchUpBlockContentKt.MediumExpandedSchedulesAndCatchUpBlockContent(schedulesAndCatchUpBlockState, str, onAction, composer2, ComposeUtils.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }
}
