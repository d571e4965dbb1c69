/*
 * Captures the arguments of a SmallFlag call and replays them each time it is invoked with a
 * Composer, ignoring the changed value passed to invoke. The stored flags get their lowest bit set
 * before ComposeUtils.updateChangedFlags; for example, flags 6 becomes 7.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import com.global.design_system.text.FlagKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SmallFlagComposable implements Function2 {

    public final String text;

    public final AppContainer textStyle;

    public final long color;

    public final long backgroundColor;

    public final ColorConstants brush;

    public final Shape shape;

    public final PaddingValues padding;

    /**
     * flags feeds the updated changed-flags argument, while changed is passed through unaltered as
     * the last argument.
     */
    public final int flags;

    public final int changed;

    public SmallFlagComposable(String text, AppContainer textStyle, long color, long backgroundColor, ColorConstants brush, Shape shape, PaddingValues padding, int flags, int changed) {
        this.text = text;
        this.textStyle = textStyle;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.brush = brush;
        this.shape = shape;
        this.padding = padding;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        FlagKt.SmallFlag_n60YJ_s(text, textStyle, color, backgroundColor, brush, shape, padding, (Composer) composer, ComposeUtils.updateChangedFlags(flags | 1), changed);
        return Unit.INSTANCE;
    }
}
