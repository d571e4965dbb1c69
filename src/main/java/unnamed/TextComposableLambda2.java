/*
 * Function2 that captures every argument of one TextComposables.annotatedText call and replays it
 * with the Composer passed to invoke. Both captured changed masks go through
 * ComposeFlags.updateChangedFlags, the first with its lowest bit forced on. The second invoke
 * argument is only null-checked, and the call always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextComposableLambda2 implements Function2 {
    /**
     * flags is narrowed to short in the constructor, so only the low 16 bits of the given int
     * survive.
     */
    public final int changedFlags;
    public final short flags;
    public final AnnotatedString text;
    public final androidx.compose.ui.text.v style;
    public final Function1 onTextLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Modifier modifier;
    public final Map placeholders;
    public final ColorProducer colorProducer;
    public final int changedFlags1;

    /**
     * Parameter order differs from field order: changedFlags, changedFlags1 and flags come last,
     * and minLinesFlag is stored as minLines.
     */
    public TextComposableLambda2(AnnotatedString text, Modifier modifier, androidx.compose.ui.text.v style, Function1 onTextLayout, int overflow,
                                 boolean softWrap, int maxLines, int minLinesFlag, Map placeholders, ColorProducer colorProducer, int changedFlags, int changedFlags1, int flags) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLinesFlag;
        this.placeholders = placeholders;
        this.colorProducer = colorProducer;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.flags = (short) flags;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // getClass() throws NullPointerException for a null second argument; its value is never
        // read.
        changedArg.getClass();
        Modifier modifierr = this.modifier;
        androidx.compose.ui.text.v textStyle = this.style;
        Map placeholders = this.placeholders;
        // Only the first mask gets its lowest bit set, so a mask of 6 becomes 7 before updating;
        // the second mask and flags pass without that change.
        TextComposables.annotatedText(this.text, modifierr, textStyle, this.onTextLayout, this.overflow, this.softWrap, this.maxLines, this.minLines, placeholders, this.colorProducer, composer, ComposeFlags.updateChangedFlags(this.changedFlags | 1), ComposeFlags.updateChangedFlags(this.changedFlags1), this.flags);
        return Unit.INSTANCE;
    }
}
