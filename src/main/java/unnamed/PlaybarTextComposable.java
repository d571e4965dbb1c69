/*
 * Composable lambda with two variants that draw playbar text with ellipsis overflow. Variant 0
 * takes an AnnotatedString and draws it with the stored padding, a remembered modifier callback,
 * the test tag playbar_title and the getSystemTextSRegular font. Any other variant takes a String
 * and draws it filling the width, with design-system top spacing, the stored padding, default
 * alignment and the getSystemTextMRegular font. Both fold the argument's change state into the
 * flags and skip the group when the composer says so.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import com.global.design_system.theme.DesignSystem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PlaybarTextComposable implements Function3 {
    public final byte variant;
    public final float padding;

    public PlaybarTextComposable(float padding, byte variant) {
        this.variant = variant;
        this.padding = padding;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte variant = this.variant;
        float padding = this.padding;
        DesignSystem designSystem = DesignSystem.INSTANCE;
        switch (variant) {
            case 0:
                AnnotatedString annotatedString = (AnnotatedString) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // If the flags have no bits under mask 6, the argument is checked with
                // composer.changed and 4 (changed) or 2 (unchanged) is ORed in. For example, flags
                // 0 with a new value become 4.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(annotatedString) ? 4 : 2;
                }
                // composer.q gets the low flag bit and whether the flags masked by 19 differ from
                // 18. For example, flags 18 make that second value false. A false result skips the
                // group to its end.
                if (composer.q(intValue & 1, (intValue & 19) != 18)) {
                    RuntimeTracer tracer = androidx.compose.runtime.a_2.a;
                    Modifier paddedModifier = ModifierDecorators.decorate(PaddingModifiers.paddingEdges(androidx.compose.ui.h.a, 0.0f, 0.0f, padding, 0.0f, 10));
                    Object rememberedValue = composer.rememberedValue();
                    // The callback is built only when the slot still holds SelectorHolder.empty,
                    // then stored, so later recompositions reuse the same instance.
                    if (rememberedValue == SelectorHolder.empty) {
                        rememberedValue = new CatchUpSettingsIntentHandler((byte) 24);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Modifier titleModifier = CommonUtils.withTestTag(ModifierUtils.wrapModifier(paddedModifier, false, (Function1) rememberedValue), "playbar_title");
                    text.annotated(annotatedString, titleModifier, 0L, 0L, 0L, null, 0L, TextOverflowModes.ellipsis, false, 1, 0, null, null, designSystem.getFont(composer, 6).getSystemTextSRegular(), composer, intValue & 14, 3120, 120828);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(str) ? 4 : 2;
                }
                if (composer2.q(intValue2 & 1, (intValue2 & 19) != 18)) {
                    RuntimeTracer tracer = androidx.compose.runtime.a_2.a;
                    // Fills the full width, adds the design system's X1 spacing through
                    // paddingEdges, then applies the stored padding through paddingSymmetric.
                    Modifier rowModifier = PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingEdges(SizeModifiers.fillFraction(androidx.compose.ui.h.a, 1.0f), 0.0f, designSystem.getSpacing(composer2, 6).getX1_D9Ej5fM(), 0.0f, 0.0f, 13), padding, 0.0f, 2);
                    androidx.compose.ui.text.v systemTextMRegular = designSystem.getFont(composer2, 6).getSystemTextMRegular();
                    byte alignment = TextAlignment.defaultAlign;
                    byte overflow = TextOverflowModes.ellipsis;
                    text.plain(str, rowModifier, 0L, 0L, null, null, null, 0L, null, new TextAlignment(alignment), 0L, overflow, false, 1, 0, null, systemTextMRegular, composer2, intValue2 & 14, 3120, 54780);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
