/*
 * Captures every argument of a lazy grid composable call so that the same call can be made again
 * as a Function2 taking a Composer and an int. invoke passes the stored arguments, the composer
 * and two recomputed flag words to a_2.a, then returns Unit.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement$Horizontal;
import androidx.compose.foundation.layout.Arrangement$Vertical;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyGridComposable implements Function2 {
    public final Modifier modifier;
    public final androidx.compose.foundation.lazy.grid.b state;
    public final LazyGridSlotsProvider slots;
    public final PaddingValues contentPadding;
    public final FlingBehavior flingBehavior;
    public final boolean scrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final Arrangement$Vertical verticalArrangement;
    public final Arrangement$Horizontal horizontalArrangement;
    public final Function1 content;
    /**
     * This is the raw changed-flags word from the original call. invoke ORs in 1 before passing it
     * through ComposeUtils.updateChangedFlags, so a stored 6 becomes 7.
     */
    public final int changedFlags;
    /**
     * This is the default-parameter flags word from the original call, passed through
     * updateChangedFlags without other changes.
     */
    public final int defaultFlags;

    public LazyGridComposable(Modifier modifier, androidx.compose.foundation.lazy.grid.b state, LazyGridSlotsProvider slots, PaddingValues contentPadding, FlingBehavior flingBehavior, boolean scrollEnabled, OverscrollEffect overscrollEffect, Arrangement$Vertical verticalArrangement, Arrangement$Horizontal horizontalArrangement, Function1 content, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.state = state;
        this.slots = slots;
        this.contentPadding = contentPadding;
        this.flingBehavior = flingBehavior;
        this.scrollEnabled = scrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast to Integer and otherwise ignored; a non-Integer value
        // throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        int defaults = ComposeUtils.updateChangedFlags(this.defaultFlags);
        // The stored fields go in constructor order, followed by the composer and then the two
        // derived flag words.
        androidx.compose.foundation.lazy.grid.a_2.a(this.modifier, this.state, this.slots, this.contentPadding, this.flingBehavior, this.scrollEnabled, this.overscrollEffect, this.verticalArrangement, this.horizontalArrangement, this.content, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
