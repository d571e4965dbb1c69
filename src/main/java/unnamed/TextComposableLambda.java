/*
 * Captures every argument of a text composable call so it can be replayed later as a (Composer,
 * Integer) function. The String constructor sets kind 1 and the AnnotatedString constructor sets
 * kind 0. invoke casts text and fontFamilyOrSpans back according to kind, then calls
 * StringTextComposable.text or AnnotatedTextComposable.text with the stored values. Only the
 * change flags are recomputed on each call; the incoming Integer is unboxed and otherwise unused.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextComposableLambda implements Function2 {
    /**
     * Decides how text and fontFamilyOrSpans are cast in invoke. Kind 0 expects an AnnotatedString
     * and a Map; any other value expects a String and a font.
     */
    public final byte kind;
    public final int changedFlags;
    /**
     * Narrowed to short at construction, so only the low 16 bits of the argument are kept.
     */
    public final short changedFlagsShort;
    public final Function1 onTextLayout;
    public final int maxLines;
    public final int defaultFlags;
    /**
     * Narrowed to byte, keeping only the low 8 bits of the overflow argument.
     */
    public final byte overflow;
    public final boolean softWrap;
    public final long fontSize;
    public final Object fontFamilyOrSpans;
    /**
     * Stored as true for any nonzero argument and turned back into 1 or 0 in invoke, so an
     * argument of 5 reaches the composable as 1.
     */
    public final boolean singleLine;
    public final long lineHeight;
    public final TextAlignValue style;
    public final long letterSpacing;
    public final long color;
    public final CharSequence text;
    public final Modifier modifier;
    public final androidx.compose.ui.text.v textStyle;

    /**
     * String form, kind 1: the font comes right after fontSize.
     */
    public TextComposableLambda(
        final String text,
        final Modifier modifier,
        final long color,
        final long fontSize,
        final androidx.compose.ui.text.font.r fontFamilyOrSpans,
        final long lineHeight,
        final TextAlignValue style,
        final long letterSpacing,
        final int overflow,
        final boolean softWrap,
        final int maxLines,
        final int singleLine,
        final Function1 onTextLayout,
        final androidx.compose.ui.text.v textStyle,
        final int changedFlags,
        final int changedFlagsShort,
        final int defaultFlags
    ) {
        this.kind = 1;
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontFamilyOrSpans = fontFamilyOrSpans;
        this.lineHeight = lineHeight;
        this.style = style;
        this.letterSpacing = letterSpacing;
        this.overflow = (byte)overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.singleLine = (singleLine != 0);
        this.onTextLayout = onTextLayout;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.changedFlagsShort = (short)changedFlagsShort;
        this.defaultFlags = defaultFlags;
    }

    /**
     * AnnotatedString form, kind 0: there is no font parameter, and the span map comes after
     * singleLine.
     */
    public TextComposableLambda(
            final AnnotatedString text,
            final Modifier modifier,
            final long color,
            final long fontSize,
            final long lineHeight,
            final TextAlignValue style,
            final long letterSpacing,
            final int overflow,
            final boolean softWrap,
            final int maxLines,
            final int singleLine,
            final Map fontFamilyOrSpans,
            final Function1 onTextLayout,
            final androidx.compose.ui.text.v textStyle,
            final int changedFlags,
            final int changedFlagsShort,
            final int defaultFlags
    ) {
        this.kind = 0;
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.style = style;
        this.letterSpacing = letterSpacing;
        this.overflow = (byte)overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.singleLine = (singleLine != 0);
        this.fontFamilyOrSpans = fontFamilyOrSpans;
        this.onTextLayout = onTextLayout;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.changedFlagsShort = (short)changedFlagsShort;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final AnnotatedString annotatedString = (AnnotatedString)this.text;
                final Map map = (Map)this.fontFamilyOrSpans;
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                // Sets the lowest bit before updating, so stored flags of 6 become 7. The second
                // flag word is updated without that bit.
                final int n = ComposeUtils.updateChangedFlags(this.changedFlags | 0x1);
                final int g = ComposeUtils.updateChangedFlags(this.changedFlagsShort);
                final Modifier modifier = this.modifier;
                final long color = this.color;
                final long fontSize = this.fontSize;
                final long lineHeight = this.lineHeight;
                final TextAlignValue style = this.style;
                final long letterSpacing = this.letterSpacing;
                final byte overflow = this.overflow;
                final boolean softWrap = this.softWrap;
                final int maxLines = this.maxLines;
                final boolean singleLine = this.singleLine;
                final Function1 onTextLayout = this.onTextLayout;
                final androidx.compose.ui.text.v textStyle = this.textStyle;
                final int changedFlags = n;
                final int changedFlagsShort = g;
                final int defaultFlags = this.defaultFlags;
                // Arguments follow AnnotatedTextComposable.text's order: the map comes after the
                // singleLine flag, and the composer comes before the three flag words.
                AnnotatedTextComposable.text(annotatedString, modifier, color, fontSize, lineHeight, style, letterSpacing, overflow, softWrap, maxLines, singleLine ? 1 : 0, map, onTextLayout, textStyle, composer, changedFlags, changedFlagsShort, defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                final String text = (String)this.text;
                final androidx.compose.ui.text.font.r fontWeight = (androidx.compose.ui.text.font.r)this.fontFamilyOrSpans;
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                // Same flag handling as kind 0.
                final int n = ComposeUtils.updateChangedFlags(this.changedFlags | 0x1);
                final int g = ComposeUtils.updateChangedFlags(this.changedFlagsShort);
                final Modifier modifier = this.modifier;
                final long color = this.color;
                final long fontSize = this.fontSize;
                final long lineHeight = this.lineHeight;
                final TextAlignValue style = this.style;
                final long letterSpacing = this.letterSpacing;
                final byte byteValue = this.overflow;
                final boolean softWrap = this.softWrap;
                final int maxLines = this.maxLines;
                final boolean singleLine = this.singleLine;
                final Function1 onTextLayout = this.onTextLayout;
                final androidx.compose.ui.text.v textStyle = this.textStyle;
                final int changedFlags = n;
                final int changedFlagsShort = g;
                final int defaultFlags = this.defaultFlags;
                // Arguments follow StringTextComposable.text's order, with the font right after
                // fontSize and no map.
                StringTextComposable.text(text, modifier, color, fontSize, fontWeight, lineHeight, style, letterSpacing, byteValue, softWrap, maxLines, singleLine ? 1 : 0, onTextLayout, textStyle, composer, changedFlags, changedFlagsShort, defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
