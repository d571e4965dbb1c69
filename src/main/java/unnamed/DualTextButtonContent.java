/*
 * Renders a card holding a title, a subtitle, a primary button and a secondary text button, as a
 * composable lambda whose byte mode selects the layer. Mode 0 draws a rounded surface, shaped by
 * the design system's card radius, whose content is a new instance of this class with the same
 * texts and actions in mode 1. Mode 1 lays out a column with the four children in order, spacing
 * them with design system values. Both modes skip their work and call composer.D() when the
 * composer's check on the change flags returns false.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.global.design_system.button.PrimaryButtonKt;
import com.global.design_system.button.TextButtonKt;
import com.global.design_system.theme.DesignSystem;
import com.global.design_system.theme.ModifierKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DualTextButtonContent implements Function2 {
    /**
     * Any value other than 0 runs the column branch.
     */
    public final byte mode;
    public final String primaryButtonText;
    public final Function0 primaryAction;
    public final String subtitle;
    public final String secondaryButtonText;
    public final Function0 secondaryAction;
    public final String title;

    public DualTextButtonContent(String title, String subtitle, String primaryButtonText, Function0 primaryAction, String secondaryButtonText, Function0 secondaryAction, byte mode) {
        this.mode = mode;
        this.title = title;
        this.subtitle = subtitle;
        this.primaryButtonText = primaryButtonText;
        this.primaryAction = primaryAction;
        this.secondaryButtonText = secondaryButtonText;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        DesignSystem designSystem = DesignSystem.INSTANCE;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The low bit and the two low bits of the change flags go to the composer's check;
                // a false result means this call is skipped.
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    // The inner lambda copies every field, so title, texts and actions reach the
                    // column unchanged; only the mode becomes 1.
                    BackgroundModifier.surface(null, CornerShapes.rounded(designSystem.getCardRadius(composer, 6).getX2_D9Ej5fM()), 0L, null, 0.0f, ComposeUtils.composableLambda(1961318363, new DualTextButtonContent(this.title, this.subtitle, this.primaryButtonText, this.primaryAction, this.secondaryButtonText, this.secondaryAction, (byte) 1), composer), composer, 1572864, 61);
                    break;
                }
                composer.D();
                break;
            default:
                Composer composer2 = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                if (composer2.q(changed2 & 1, (changed2 & 3) != 2)) {
                    ComposerScope scope2 = androidx.compose.runtime.a_2.a;
                    Alignment.Companion.getClass();
                    androidx.compose.ui.d.a_2 horizontalAlignment = androidx.compose.ui.b.o;
                    ColumnPolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.Top, horizontalAlignment, composer2, 48);
                    int keyHash = Long.hashCode(composer2.m());
                    PersistentCompositionLocalMap localMap = composer2.o();
                    androidx.compose.ui.h modifierCompanion = androidx.compose.ui.h.a;
                    Modifier materialized = androidx.compose.ui.g.c(composer2, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    DefaultValueSupplier nodeFactory = androidx.compose.ui.node.c.b;
                    // If the composer has no applier, ComposeErrors.invalidApplier runs and the
                    // throw after it ends the call either way.
                    if (composer2.k() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer2.B();
                    // The result of g() decides whether nodeFactory is handed to the composer; in
                    // both cases the node's properties are set right after.
                    if (composer2.g()) {
                        composer2.C(nodeFactory);
                    } else {
                        composer2.p();
                    }
                    // The column node receives, in this order, its measure policy, the local map,
                    // the key hash, an update step and the materialized modifier.
                    ComposeNodeSetters.set(composer2, measurePolicy, androidx.compose.ui.node.c.f);
                    ComposeNodeSetters.set(composer2, localMap, androidx.compose.ui.node.c.e);
                    ComposeNodeSetters.set(composer2, keyHash, androidx.compose.ui.node.c.g);
                    ComposeNodeSetters.update(composer2, androidx.compose.ui.node.c.h);
                    ComposeNodeSetters.set(composer2, materialized, androidx.compose.ui.node.c.d);
                    // The title fills the width and gets x6 for its first three padding values;
                    // the fourth is left to its default, as marked by the trailing 8.
                    Modifier titleModifier = PaddingModifiers.paddingWithDefaults(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), designSystem.getSpacing(composer2, 6).getX6_D9Ej5fM(), designSystem.getSpacing(composer2, 6).getX6_D9Ej5fM(), designSystem.getSpacing(composer2, 6).getX6_D9Ej5fM(), 0.0f, 8);
                    TextAlignValue.Companion.getClass();
                    // Title and subtitle both use this same default alignment.
                    byte alignValue = TextAlignValue.DEFAULT;
                    TextComposable.text(this.title, titleModifier, designSystem.getColor(composer2, 6).getTextPrimary_0d7_KjU(), 0L, null, null, null, 0L, null, new TextAlignValue(alignValue), 0L, 0, false, 0, 0, null, designSystem.getFont(composer2, 6).getSystemTitleSBold(), composer2, 0, 0, 65016);
                    // The subtitle differs from the title only in its second padding value, x2
                    // instead of x6, and in its secondary color and regular font.
                    Modifier subtitleModifier = PaddingModifiers.paddingWithDefaults(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), designSystem.getSpacing(composer2, 6).getX6_D9Ej5fM(), designSystem.getSpacing(composer2, 6).getX2_D9Ej5fM(), designSystem.getSpacing(composer2, 6).getX6_D9Ej5fM(), 0.0f, 8);
                    TextComposable.text(this.subtitle, subtitleModifier, designSystem.getColor(composer2, 6).getTextSecondary_0d7_KjU(), 0L, null, null, null, 0L, null, new TextAlignValue(alignValue), 0L, 0, false, 0, 0, null, designSystem.getFont(composer2, 6).getSystemTextMRegular(), composer2, 0, 0, 65016);
                    // The primary button fills the width through widthFill and uses x4, x3 and x4
                    // for its first three padding values.
                    Modifier primaryButtonModifier = PaddingModifiers.paddingWithDefaults(ModifierKt.widthFill(modifierCompanion, composer2, 6), designSystem.getSpacing(composer2, 6).getX4_D9Ej5fM(), designSystem.getSpacing(composer2, 6).getX3_D9Ej5fM(), designSystem.getSpacing(composer2, 6).getX4_D9Ej5fM(), 0.0f, 8);
                    Function0 function0 = this.primaryAction;
                    // The click wrapper is cached in the composer's slot: a new ActionLambda
                    // around primaryAction is built and stored only when the composer reports the
                    // action changed or the slot still holds the empty marker, so the same wrapper
                    // is reused on later recompositions otherwise.
                    boolean primaryChanged = composer2.K(function0);
                    Object primaryClick = composer2.x();
                    EmptyComposerSlot emptyComposerSlot = SelectorHolder.selector;
                    if (primaryChanged || primaryClick == emptyComposerSlot) {
                        primaryClick = new ActionLambda(function0, (byte) 8);
                        composer2.r(primaryClick);
                    }
                    PrimaryButtonKt.PrimaryButton(this.primaryButtonText, primaryButtonModifier, null, false, false, null, null, (Function0) primaryClick, composer2, 0, 124);
                    // Unlike the other children, all four padding values are given here, with x6
                    // as the last.
                    Modifier secondaryButtonModifier = PaddingModifiers.padding(modifierCompanion, designSystem.getSpacing(composer2, 6).getX4_D9Ej5fM(), designSystem.getSpacing(composer2, 6).getX2_D9Ej5fM(), designSystem.getSpacing(composer2, 6).getX4_D9Ej5fM(), designSystem.getSpacing(composer2, 6).getX6_D9Ej5fM());
                    Function0 function02 = this.secondaryAction;
                    boolean secondaryChanged = composer2.K(function02);
                    Object secondaryClick = composer2.x();
                    // Same caching as the primary click, with its own slot and a mode 9 wrapper.
                    if (secondaryChanged || secondaryClick == emptyComposerSlot) {
                        secondaryClick = new ActionLambda(function02, (byte) 9);
                        composer2.r(secondaryClick);
                    }
                    TextButtonKt.TextButton(this.secondaryButtonText, secondaryButtonModifier, null, false, false, null, (Function0) secondaryClick, composer2, 0, 60);
                    // Reached only after all four children have been emitted.
                    composer2.s();
                    break;
                }
                composer2.D();
                break;
        }
        return Unit.INSTANCE;
    }
}
