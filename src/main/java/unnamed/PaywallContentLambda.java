/*
 * Holds every argument of one composable call so Compose can run it again. invoke takes the
 * Composer and an Integer, rebuilds two flag words from the stored ones, and calls
 * androidx.compose.material3.a_2.b with the stored values in their captured order, then returns
 * Unit.a.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PaywallContentLambda implements Function2 {
    public final Modifier modifier;
    public final androidx.compose.runtime.internal.a_2 content;
    public final androidx.compose.ui.text.v titleStyle;
    public final androidx.compose.ui.text.v subtitleStyle;
    public final Alignment.Horizontal horizontalAlignment;
    public final Function2 footer;
    public final Function3 body;
    public final float spacing;
    public final WindowInsets windowInsets;
    public final AppBarColorScheme state;
    /**
     * The caller's changed bit mask, captured at construction; invoke sets bit 0 on it before use.
     */
    public final int changedFlags;
    /**
     * Second flag word, passed to updateChangedFlags unchanged each time invoke runs.
     */
    public final int defaultsChangedFlags;

    public PaywallContentLambda(Modifier modifier, androidx.compose.runtime.internal.a_2 content, androidx.compose.ui.text.v titleStyle, androidx.compose.ui.text.v subtitleStyle, Alignment.Horizontal horizontalAlignment, Function2 footer, Function3 body, float spacing, WindowInsets windowInsets, AppBarColorScheme state, int changedFlags, int defaultsChangedFlags) {
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultsChangedFlags = defaultsChangedFlags;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.horizontalAlignment = horizontalAlignment;
        this.footer = footer;
        this.body = body;
        this.spacing = spacing;
        this.windowInsets = windowInsets;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // ORing in 0x1 turns a stored 0x6 into 0x7 and leaves 0x7 as 0x7; the result then goes
        // through updateChangedFlags.
        int i = ComposeUtils.updateChangedFlags(changedFlags | 0x1);
        int j = ComposeUtils.updateChangedFlags(defaultsChangedFlags);
        androidx.compose.material3.a_2.b(modifier, content, titleStyle, subtitleStyle, horizontalAlignment, footer, body, spacing, windowInsets, state, (Composer) composer, i, j);
        return Unit.a;
    }
}
