/*
 * Captures every argument of one SelectableChips.selectableChip call so the chip can be composed
 * again by invoking this Function2 with a Composer. Each invoke makes the identical call with the
 * stored values.
 */
package unnamed;

import androidx.compose.material.SelectableChipColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SelectableChipLambda implements Function2 {
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final ChipBorder border;
    public final SelectableChipColors colors;
    public final Function3 content;
    public final int changed;
    public final int changed1;
    /**
     * Stored as a short, so the constructor keeps only the low 16 bits of the int; 65535 is stored
     * as -1 and passed on as -1.
     */
    public final short defaultFlags;

    public SelectableChipLambda(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ChipBorder border, SelectableChipColors colors, Function3 content, int changed, int changed1, int defaultFlags) {
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.border = border;
        this.colors = colors;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = (short) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        num.getClass();
        // The lowest bit is forced on in the first changed value before updateChangedFlags, so 4
        // becomes 5. The second changed value goes through updateChangedFlags as it is.
        int changedFlags = this.changed;
        SelectableChips.selectableChip(this.selected, this.onClick, this.modifier, this.enabled, this.shape, this.border, this.colors, this.content, composer, ComposeUtils.updateChangedFlags(changedFlags | 1), ComposeUtils.updateChangedFlags(this.changed1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
