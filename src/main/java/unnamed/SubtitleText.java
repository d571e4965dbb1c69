/*
 * Composable content that renders a subtitle AnnotatedString with the captured color and text
 * style. It wraps $overflow in a TextAlignValue and tags the result as "expanded_playbar_subtitle"
 * for tests.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import com.global.expanded.impl.ui.components.SubtitleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.Regex;

public final class SubtitleText implements Function3 {
    public final long $color;
    public final androidx.compose.ui.text.v $textStyle;
    public final int $overflow;

    public SubtitleText(long j, int i, androidx.compose.ui.text.v vVar) {
        this.$color = j;
        this.$overflow = i;
        this.$textStyle = vVar;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnnotatedString annotatedString = (AnnotatedString) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        Regex regex = SubtitleKt.ordinalSuffixRegex;
        // When bits 1 and 2 are both zero, the change state of the string is not yet known. It is
        // then taken from composer.K on the string: 4 if that returns true, 2 otherwise.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.K(annotatedString) ? 4 : 2;
        }
        // (flags & 19) != 18 is false only when bits 1 and 4 are set and bit 0 is clear, for
        // example flags 18. When q returns false, the content is skipped through composer.D().
        if (composer.q(iIntValue & 1, (iIntValue & 19) != 18)) {
            ComposerScope composerScope = androidx.compose.runtime.a_2.a;
            Object objX = composer.x();
            // When x() returns the SelectorHolder.selector sentinel, a ResetProcessor is created
            // and stored with r(); otherwise the value returned by x() is used.
            if (objX == SelectorHolder.selector) {
                objX = new ResetProcessor((byte) 13);
                composer.r(objX);
            }
            Modifier modifierWithTestTag = CommonUtils.withTestTag(ModifierUtils.wrapModifier(androidx.compose.ui.h.a, false, (Function1) objX), "expanded_playbar_subtitle");
            byte overflowMode = TextOverflowMode.DEFAULT;
            // iIntValue & 14 passes on the string's change bits as the flags of the first
            // parameter.
            TextContent.render(annotatedString, modifierWithTestTag, this.$color, 0L, 0L, new TextAlignValue(this.$overflow), 0L, overflowMode, false, 1, 0, null, null, this.$textStyle, composer, iIntValue & 14, 3120, 120312);
        } else {
            composer.D();
        }
        return Unit.a;
    }
}
