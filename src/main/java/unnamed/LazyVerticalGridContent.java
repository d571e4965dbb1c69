/*
 * A composable lambda that captures every argument of a vertical lazy grid and replays them into
 * LazyGridLayouts.verticalGrid when the composer invokes it. The second invoke argument, the
 * incoming change flags, is unboxed but not forwarded; the fixed value from
 * ComposeUtils.updateFlags(1) is passed instead. invoke returns Unit, as the Function2 contract
 * for composable content expects.
 */
package unnamed;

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

public final class LazyVerticalGridContent implements Function2 {
    public final PaddingValues contentPadding;
    public final FlingBehavior flingBehavior;
    public final GridCells.a_2 gridCells;
    public final Arrangement$Horizontal horizontalArrangement;
    public final Modifier modifier;
    public final androidx.compose.foundation.lazy.grid.b state;
    public final boolean userScrollEnabled;
    public final Arrangement$Vertical verticalArrangement;
    public final Function1 content;

    /**
     * The trailing int parameter is accepted but not stored.
     */
    public LazyVerticalGridContent(GridCells.a_2 cells, Modifier modifier, androidx.compose.foundation.lazy.grid.b gridState, PaddingValues padding, Arrangement$Vertical vertical, Arrangement$Horizontal horizontal, FlingBehavior flingBehavior, boolean scrollEnabled, Function1 content, int i) {
        this.gridCells = cells;
        this.modifier = modifier;
        this.state = gridState;
        this.contentPadding = padding;
        this.verticalArrangement = vertical;
        this.horizontalArrangement = horizontal;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = scrollEnabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The argument order must match verticalGrid's parameter list: cells, modifier, state,
        // padding, vertical and then horizontal arrangement, fling behavior, scroll flag, content,
        // composer and flags.
        LazyGridLayouts.verticalGrid(this.gridCells, this.modifier, this.state, this.contentPadding, this.verticalArrangement, this.horizontalArrangement, this.flingBehavior, this.userScrollEnabled, this.content, composer, ComposeUtils.updateFlags(1));
        return Unit.INSTANCE;
    }
}
