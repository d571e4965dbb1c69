/*
 * Captures every argument of a button text call and replays that call when invoked with a
 * Composer. The constructor stores the values unchanged in final fields. invoke casts its first
 * argument to Composer, passes all captured values in the same order to
 * ButtonTextKt.ButtonText_fLXpl1I and returns Unit. Because the fields are final, each invocation
 * repeats the identical call with the same flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;

import com.global.ui_components.view.ButtonTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonTextComposable implements Function2 {
    /**
     * This bit flag word is forwarded through ComposeUtils.updateChangedFlags with its lowest bit
     * set on each invoke.
     */
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * Passed to the target call as stored, without going through updateChangedFlags.
     */
    public final int defaultFlags;
    public final Modifier modifier;
    public final long backgroundColor;
    public final long contentColor;
    public final FontStyle2 padding;
    public final FontFamily fontFamily;
    public final long fontSize;
    public final androidx.compose.ui.text.font.r fontWeight;
    public final TextAlignValue textAlign;
    public final TextDecorationValue textDecoration;
    public final long lineHeight;
    public final int overflow;
    public final Function1 onTextLayout;
    public final boolean softWrap;
    public final androidx.compose.ui.text.v textStyle;
    public final String text;
    public final int maxLines;

    /**
     * The parameter order matches the argument order used in invoke, so adding or reordering a
     * parameter means changing both lists together.
     */
    public ButtonTextComposable(String text, Modifier modifier, long backgroundColor, long contentColor, FontStyle2 padding, androidx.compose.ui.text.font.r fontWeight, FontFamily fontFamily, long fontSize, TextDecorationValue textDecoration, TextAlignValue textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, Function1 onTextLayout, androidx.compose.ui.text.v textStyle, int changedFlags, int changedFlags2, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.padding = padding;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.onTextLayout = onTextLayout;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        // A first argument that is not a Composer fails here with ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        // changedFlags | 1 sets bit 0 before conversion, so for example 6 becomes 7. changedFlags2
        // is converted without that bit.
        ButtonTextKt.ButtonText_fLXpl1I(this.text, this.modifier, this.backgroundColor, this.contentColor, this.padding, this.fontWeight, this.fontFamily, this.fontSize, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.onTextLayout, this.textStyle, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1), ComposeUtils.updateChangedFlags(this.changedFlags2), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
