/*
 * Re-runs lazyVerticalGrid with the arguments captured when it was created, plus the composer
 * passed to invoke. All grid parameters, the content lambda and the flag words are fixed at
 * construction, so each invocation repeats the same call. Only the first flag word is altered
 * before the call.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement$Horizontal;
import androidx.compose.foundation.layout.Arrangement$Vertical;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyGridComposable2 implements Function2 {
    public final GridCells $columns;
    public final Modifier $modifier;
    public final androidx.compose.foundation.lazy.grid.b $state;
    public final PaddingValues $contentPadding;
    public final Arrangement$Vertical $verticalArrangement;
    public final Arrangement$Horizontal $horizontalArrangement;
    public final FlingBehavior $flingBehavior;
    public final boolean $userScrollEnabled;
    public final OverscrollEffect $overscrollEffect;
    public final Function1 $content;
    /**
     * The two flag words and the default mask are passed through to lazyVerticalGrid, the flag
     * words after processing by updateChangedFlags.
     */
    public final int $$changed;
    public final int $$changed1;
    public final short $$default;

    public LazyGridComposable2(GridCells gridCells, Modifier modifier, androidx.compose.foundation.lazy.grid.b state, PaddingValues paddingValues, Arrangement$Vertical vertical, Arrangement$Horizontal horizontal, FlingBehavior flingBehavior, boolean z, OverscrollEffect overscrollEffect, Function1 function1, int i, int i2, int i3) {
        this.$columns = gridCells;
        this.$modifier = modifier;
        this.$state = state;
        this.$contentPadding = paddingValues;
        this.$verticalArrangement = vertical;
        this.$horizontalArrangement = horizontal;
        this.$flingBehavior = flingBehavior;
        this.$userScrollEnabled = z;
        this.$overscrollEffect = overscrollEffect;
        this.$content = function1;
        this.$$changed = i;
        this.$$changed1 = i2;
        // Only the low 16 bits of i3 are kept; for example, 0x10003 is stored as 3.
        this.$$default = (short) i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the first flag word before it goes through updateChangedFlags. The
        // second word is passed through without that bit.
        int changed = ComposeHelpers.updateChangedFlags(this.$$changed | 1);
        int changed1 = ComposeHelpers.updateChangedFlags(this.$$changed1);
        LazyGridComposables.lazyVerticalGrid(this.$columns, this.$modifier, this.$state, this.$contentPadding, this.$verticalArrangement, this.$horizontalArrangement, this.$flingBehavior, this.$userScrollEnabled, this.$overscrollEffect, this.$content, composer, changed, changed1, this.$$default);
        // Always returns Unit once the grid call has finished.
        return Unit.INSTANCE;
    }
}
