/*
 * Emits one section inside a ColumnScope: a padded full-width column holding a row whose weighted
 * inner column shows title and subtitle and whose trailing button receives the title for its
 * content, followed by a spacer and a text field when showTextField is true. Each layout node goes
 * through the same sequence: the measure policy, composite hash, current locals and materialized
 * modifier are computed, B() and the g() branch run, and the four values are then written through
 * ComposerUpdates. Theme values are read from DesignSystem on every call. The button handler and
 * the text change handler both receive stateHolder, so they share one TextFieldState reference.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import com.global.design_system.text_field.TextFieldState
import com.global.design_system.text_field.TextField_l3_UQvw
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.widthFill
import kotlin.jvm.internal.Ref

/**
 * Implemented as a plain function taking the column scope, the composer and the change flags, so
 * it fits where a column content lambda of that shape is expected.
 */
public class TextFieldSectionContent(
    private val showTextField: Boolean,
    private val stateHolder: Ref.ObjectRef<TextFieldState>,
    private val title: String,
    private val subtitle: String,
    private val onSelected: (Boolean) -> Unit
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // When q returns false, none of the layout below is emitted and only D() runs.
        if (composer.q(changed and 1, (changed and 0x11) != 16)) {
            val modifierCompanion = androidx.compose.ui.h.a
            val fullWidth = SizeModifiers.fillWidth(modifierCompanion, 1.0f)
            // Full-width outer modifier that adds two spacing tokens, x4 then x3, as padding.
            val columnModifier = PaddingModifiers.padding(
                fullWidth,
                DesignSystem.getSpacing(composer, 6).getX4_D9Ej5fM(),
                DesignSystem.getSpacing(composer, 6).getX3_D9Ej5fM()
            )
            val verticalArrangement = Arrangements.verticalTop
            val startAlignment = androidx.compose.ui.b.n
            // The same vertical arrangement and start alignment are reused later for the inner
            // text column.
            val columnPolicy = ColumnLayout.measurePolicy(verticalArrangement, startAlignment, composer, 0)
            val columnHash = composer.m().hashCode()
            val columnLocals = composer.o()
            val columnMaterialized = androidx.compose.ui.g.c(composer, columnModifier)
            val nodeFactory = androidx.compose.ui.node.c.b
            // Each node block first checks k(); a null result calls ComposeChecks.invalidApplier
            // before the node is started.
            if (composer.k() == null) {
                ComposeChecks.invalidApplier()
            }
            composer.B()
            if (composer.g()) {
                composer.C(nodeFactory)
            } else {
                composer.p()
            }
            // The five node setters fetched here are reused by the row block and the text column
            // block.
            val setMeasurePolicy = androidx.compose.ui.node.c.f
            ComposerUpdates.set(composer, columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.c.e
            ComposerUpdates.set(composer, columnLocals, setLocals)
            val setHash = androidx.compose.ui.node.c.g
            ComposerUpdates.set(composer, columnHash, setHash)
            val applyHash = androidx.compose.ui.node.c.h
            ComposerUpdates.applyBlock(composer, applyHash)
            val setModifier = androidx.compose.ui.node.c.d
            ComposerUpdates.set(composer, columnMaterialized, setModifier)

            val rowModifier = SizeModifiers.fillWidth(modifierCompanion, 1.0f)
            val centerAlignment = androidx.compose.ui.b.l
            val rowPolicy = RowLayout.measurePolicy(Arrangements.horizontalStart, centerAlignment, composer, 48)
            val rowHash = composer.m().hashCode()
            val rowLocals = composer.o()
            val rowMaterialized = androidx.compose.ui.g.c(composer, rowModifier)
            if (composer.k() == null) {
                ComposeChecks.invalidApplier()
            }
            composer.B()
            if (composer.g()) {
                composer.C(nodeFactory)
            } else {
                composer.p()
            }
            ComposerUpdates.set(composer, rowPolicy, setMeasurePolicy)
            ComposerUpdates.set(composer, rowLocals, setLocals)
            // The row and the text column write their hash through OutlinedCompose.setKeyHash,
            // while the outer column uses separate set and applyBlock calls; both paths pass the
            // same setHash and applyHash setters.
            OutlinedCompose.setKeyHash(rowHash, composer, setHash, composer, applyHash)
            ComposerUpdates.set(composer, rowMaterialized, setModifier)

            // A weight of 1 with fill true gives the text column all the width that the row does
            // not give to the button.
            val weight = WeightModifierElement(1.0f, true)
            val textColumnPolicy = ColumnLayout.measurePolicy(verticalArrangement, startAlignment, composer, 0)
            val textColumnHash = composer.m().hashCode()
            val textColumnLocals = composer.o()
            // Unlike the other nodes, the text column's modifier is only the weight, with no
            // padding or width fill.
            val textColumnMaterialized = androidx.compose.ui.g.c(composer, weight)
            if (composer.k() == null) {
                ComposeChecks.invalidApplier()
            }
            composer.B()
            if (composer.g()) {
                composer.C(nodeFactory)
            } else {
                composer.p()
            }
            ComposerUpdates.set(composer, textColumnPolicy, setMeasurePolicy)
            ComposerUpdates.set(composer, textColumnLocals, setLocals)
            OutlinedCompose.setKeyHash(textColumnHash, composer, setHash, composer, applyHash)
            ComposerUpdates.set(composer, textColumnMaterialized, setModifier)

            val titleStyle = DesignSystem.getFont(composer, 6).getSystemTextMBold()
            val titleColor = DesignSystem.getColor(composer, 6).getInteractivePrimaryDefault_0d7_KjU()
            // Only the fourth padding value is non-zero, using the x1 spacing token, so the gap
            // sits on one side of the title only.
            val titleModifier = PaddingModifiers.paddingWithDefaults(
                modifierCompanion, 0.0f, 0.0f, 0.0f,
                DesignSystem.getSpacing(composer, 6).getX1_D9Ej5fM(), 7
            )
            TextComposables.text(
                title, titleModifier, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                titleStyle, composer, 0, 0, 131064
            )
            val subtitleStyle = DesignSystem.getFont(composer, 6).getSystemTextSRegular()
            val subtitleColor = DesignSystem.getColor(composer, 6).getTextSecondary_0d7_KjU()
            // The subtitle gets no modifier, so it takes only the space its text needs inside the
            // weighted column.
            TextComposables.text(
                subtitle, null, subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                subtitleStyle, composer, 0, 0, 131066
            )
            // One s() call follows the subtitle, one follows the button and one ends the block,
            // mirroring the three nested node blocks, which keeps the button inside the row and
            // the text field in the outer column.
            composer.s()
            // The click handler wraps onSelected together with stateHolder, and the button content
            // is a composable lambda built from the title.
            ButtonComposables.button(
                StateUpdateLambda(onSelected, stateHolder, 10.toByte()), null, false, null, null,
                ButtonComposables.composableLambda(1109540194, TitleContent(title, 0.toByte()), composer),
                composer, 1572864, 62
            )
            composer.s()
            // Each branch opens with L and its own constant and closes with F(), so even the
            // branch without a field leaves a matching pair of calls.
            if (showTextField) {
                composer.L(1378583790)
                // An x3-high spacer separates the row from the field.
                Spacers.spacer(composer, SizeModifiers.height(modifierCompanion, DesignSystem.getSpacing(composer, 6).getX3_D9Ej5fM()))
                val fieldModifier = widthFill(modifierCompanion, composer, 6)
                // The current element is read at composition time for display, while the change
                // handler receives the holder itself rather than this value.
                val state = stateHolder.element
                // InputTypes.defaultType chooses between input type 1 and 0.
                val inputType = if (InputTypes.defaultType) 1 else 0
                TextField_l3_UQvw(
                    modifierCompanion, fieldModifier, null, null, false, state,
                    TextChangeHandler(stateHolder, 3.toByte()),
                    "Specify placement if needed", false, null, inputType, null, null,
                    composer, 12582918, 6, 6940
                )
                composer.F()
            } else {
                composer.L(1379095042)
                composer.F()
            }
            composer.s()
        } else {
            composer.D()
        }
    }
}
