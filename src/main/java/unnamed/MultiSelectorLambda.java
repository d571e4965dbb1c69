/*
 * Captures every argument of a MultiSelector composable call so that Compose can rerun it.
 * invoke() casts the first argument to a Composer, unboxes and discards the second, and calls
 * MultiSelectorKt.MultiSelector_EVJuX4I with the saved items, label, selection callback, modifier,
 * text style, the two colors and the selector state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.global.ui_components.view.MultiSelectorKt;
import com.global.ui_components.view.MultiSelectorState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiSelectorLambda implements Function2 {
    /**
     * Colors are kept as raw longs and passed through unchanged.
     */
    public final long selectedColor;
    public final long unselectedColor;
    /**
     * Goes through updateChangedFlags with bit 1 set; changed1 is forwarded unchanged.
     */
    public final int changed;
    public final int changed1;
    public final String label;
    public final List items;
    public final Function1 onSelectionChanged;
    public final Modifier modifier;
    public final androidx.compose.ui.text.v textStyle;
    public final MultiSelectorState selectorState;

    /**
     * The arguments are in the same order as the call in invoke(), except that the Composer and
     * flags are supplied at call time.
     */
    public MultiSelectorLambda(List items, String label, Function1 onSelectionChanged, Modifier modifier, androidx.compose.ui.text.v textStyle, long selectedColor, long unselectedColor, MultiSelectorState selectorState, int changed, int changed1) {
        this.items = items;
        this.label = label;
        this.onSelectionChanged = onSelectionChanged;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.selectorState = selectorState;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting the low bit before the update turns changed 6 into 7, for example.
        int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
        MultiSelectorKt.MultiSelector_EVJuX4I(this.items, this.label, this.onSelectionChanged, this.modifier, this.textStyle, this.selectedColor, this.unselectedColor, this.selectorState, composer, flags, this.changed1);
        return Unit.a;
    }
}
