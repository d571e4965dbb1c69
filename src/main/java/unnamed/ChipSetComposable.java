/*
 * A recompose lambda that calls one of three chip set composables again with the arguments
 * captured at construction. `kind` selects the target: 1 calls ChipSetData, 2 calls ChipSet, and 0
 * or any other value calls ChipSetInternal. The Integer second argument is unboxed but not used.
 * The changed mask is recomputed on each call, and `defaultMask` is passed through unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.global.design_system.chips.ChipSetKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChipSetComposable implements Function2
{
    /**
     * The changed mask captured from the original call. It is reused on every invocation.
     */
    public final int changed;
    public final Modifier modifier;
    public final List items;
    public final int index;
    public final Function1 onSelectionChange;
    public final Function1 onItemClick;
    /**
     * Passed to the composable as its last argument, unchanged.
     */
    public final int defaultMask;
    /**
     * Selects which composable to call. Values outside 0..2 behave like 0.
     */
    public final byte kind;


    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
            {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Sets the low bit before `updateChangedFlags` recomputes the mask. For example, a
                // captured 6 becomes 7 here.
                int updatedChanged = ComposeFlags.updateChangedFlags(this.changed | 1);
                ChipSetKt.ChipSetInternal(this.modifier, this.items, this.index, this.onSelectionChange, this.onItemClick, composer, updatedChanged, this.defaultMask);
                return Unit.INSTANCE;
            }
            case 1:
            {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int updatedChanged = ComposeFlags.updateChangedFlags(this.changed | 1);
                ChipSetKt.ChipSetData(this.modifier, this.items, this.index, this.onSelectionChange, this.onItemClick, composer, updatedChanged, this.defaultMask);
                return Unit.INSTANCE;
            }
            case 2:
            {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int updatedChanged = ComposeFlags.updateChangedFlags(this.changed | 1);
                ChipSetKt.ChipSet(this.modifier, this.items, this.index, this.onSelectionChange, this.onItemClick, composer, updatedChanged, this.defaultMask);
                return Unit.INSTANCE;
            }
            default:
            {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int updatedChanged = ComposeFlags.updateChangedFlags(this.changed | 1);
                ChipSetKt.ChipSetInternal(this.modifier, this.items, this.index, this.onSelectionChange, this.onItemClick, composer, updatedChanged, this.defaultMask);
                return Unit.INSTANCE;
            }
        }
    }

    public ChipSetComposable(Modifier modifier, List items, int index, Function1 onSelectionChange, Function1 onItemClick, int changed, int defaultMask, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.items = items;
        this.index = index;
        this.onSelectionChange = onSelectionChange;
        this.onItemClick = onItemClick;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }
}
