/*
 * Captures every argument of a TextComposable.Text call so the same call can be replayed later as
 * a Function2 of composer and changed value. Each invoke passes the stored arguments in Text's
 * parameter order, recomputing the two flag words from the stored ones; the changed value given to
 * invoke is ignored.
 */
package unnamed;

import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontFamily;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextComposable2 implements Function2 {

    public final Modifier modifier;
    public final AnnotatedString text;
    public final Function1 onTextLayout;
    public final boolean softWrap;
    public final Map inlineContent;
    public final androidx.compose.ui.text.v style;
    public final int maxLines;
    public final boolean singleLine;
    public final int minLines;
    public final int overflow;
    public final FontFamily.Resolver fontFamilyResolver;
    public final TextSelectionHandler placeholder;
    public final ColorProducer color;
    public final Function1 onSelectionChange;
    public final TextAutoSize autoSize;
    /**
     * changedFlags and defaultFlags are the flag words of the captured call, reused unmodified on
     * every replay before being passed through updateChangedFlags.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public TextComposable2(final Modifier modifier, final AnnotatedString text, final Function1 onTextLayout, final boolean softWrap, final Map inlineContent, final androidx.compose.ui.text.v style, final int maxLines, final boolean singleLine, final int minLines, final int overflow, final FontFamily.Resolver fontFamilyResolver, final TextSelectionHandler placeholder, final ColorProducer color, final Function1 onSelectionChange, final TextAutoSize autoSize, final int changedFlags, final int defaultFlags) {
        this.modifier = modifier;
        this.text = text;
        this.onTextLayout = onTextLayout;
        this.softWrap = softWrap;
        this.inlineContent = inlineContent;
        this.style = style;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.overflow = overflow;
        this.fontFamilyResolver = fontFamilyResolver;
        this.placeholder = placeholder;
        this.color = color;
        this.onSelectionChange = onSelectionChange;
        this.autoSize = autoSize;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        // Bit 0 is set only on the changed flags before the update, e.g. stored 6 goes in as 7;
        // the default flags go in as stored.
        final int updatedChanged = ComposeHelpers.updateChangedFlags(this.changedFlags | 0x1);
        final int updatedDefault = ComposeHelpers.updateChangedFlags(this.defaultFlags);

        // The composer argument is cast to Composer, so passing anything else throws
        // ClassCastException; argument order must stay aligned with Text's signature, since
        // several neighbours share types.
        TextComposable.Text(this.modifier, this.text, this.onTextLayout, this.softWrap, this.inlineContent, this.style, this.maxLines, this.singleLine, this.minLines, this.overflow, this.fontFamilyResolver, this.placeholder, this.color, this.onSelectionChange, this.autoSize, (Composer) composer, updatedChanged, updatedDefault);
        // Always returns Unit, as Function2 requires a result.
        return Unit.INSTANCE;
    }
}
