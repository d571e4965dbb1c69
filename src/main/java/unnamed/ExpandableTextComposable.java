/*
 * Holds the arguments of one ExpandableText call so the call can be replayed later: invoke
 * receives a Composer and an Integer, ignores the Integer's value, and calls ExpandableText again
 * with the stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.global.ui_components.compose.ExpandableTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExpandableTextComposable implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final androidx.compose.ui.text.v style;
    public final boolean expanded;
    public final int maxLines;
    public final Function1 onToggle;
    /**
     * Only this value gets bit 1 set before passing through ComposeUtils.updateChangedFlags;
     * defaultFlags is passed on unchanged.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ExpandableTextComposable(
            Modifier modifier,
            String text,
            androidx.compose.ui.text.v style,
            boolean expanded,
            int maxLines,
            Function1 onToggle,
            int changedFlags,
            int defaultFlags) {
        this.modifier = modifier;
        this.text = text;
        this.style = style;
        this.expanded = expanded;
        this.maxLines = maxLines;
        this.onToggle = onToggle;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object flags) {
        // Both arguments are cast without checks, so a non-Composer or a null flags value throws.
        Composer composer = (Composer) composerValue;
        ((Integer) flags).intValue();
        // Re-runs the composable with the force bit added to the changed flags.
        int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        // Arguments go in the order they were stored, with the composer inserted after onToggle.
        ExpandableTextKt.ExpandableText(
                this.modifier,
                this.text,
                this.style,
                this.expanded,
                this.maxLines,
                this.onToggle,
                composer,
                updatedFlags,
                this.defaultFlags);
        return Unit.a;
    }
}
