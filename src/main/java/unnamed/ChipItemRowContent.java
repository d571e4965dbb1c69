/*
 * Draws one chip's label as centered SystemTextSBold text inside a row. The text is padded by the
 * design system's x2 spacing, stretched to the full width, and colored by whether the chip is
 * selected. Compose calls invoke with the RowScope, the Composer and the changed flags.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.global.design_system.chips.ChipItem;
import com.global.design_system.theme.DesignSystem;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ChipItemRowContent implements Function3 {
    public final ChipItem chip;
    public final boolean selected;
    public final long selectedColor;
    public final long unselectedColor;

    public ChipItemRowContent(ChipItem chip, boolean selected, long selectedColor, long unselectedColor) {
        this.chip = chip;
        this.selected = selected;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        scope.getClass();
        // Passes composer.q the flags' low bit and whether the bits under mask 0x11 differ from
        // 16. When q returns false, the else branch calls composer.D and draws nothing. Example:
        // flags 16 give 0 and false; flags 17 give 1 and true.
        if (composer.q(intValue & 1, (intValue & 0x11) != 16)) {

            final ComposerScope composerScope = androidx.compose.runtime.a_2.a;
            DesignSystem designSystem = DesignSystem.INSTANCE;
            float spacing = designSystem.getSpacing(composer, 6).getX2_D9Ej5fM();
            // Padding wraps the base modifier first, then fillWidth with fraction 1.0 makes the
            // padded text span the whole row.
            Modifier modifier = SizeModifiers.fillWidth(PaddingModifiers.padding(androidx.compose.ui.h.a, spacing), 1.0F);
            String label = this.chip.getLabel();
            boolean selected = this.selected;
            long color;
            // selectedColor is used when the chip is selected and unselectedColor otherwise.
            if (selected) {
                color = this.selectedColor;
            } else {
                if (selected) {
                    WhenBranches.fail();
                    return null;
                }
                color = unselectedColor;
            }
            TextAlignValue.Companion.getClass();
            byte style = TextAlignValue.CENTER;
            androidx.compose.ui.text.v systemTextSBold = designSystem.getFont(composer, 6).getSystemTextSBold();
            // Only the label, modifier, color, center alignment and bold style are set; the other
            // style arguments are left as zero or null.
            TextComposable.Text(label, modifier, color, 0L, null, null, null, 0L, null, new TextAlignValue(style), 0L, 0, false, 0, 0, null, systemTextSBold, composer, 0, 0, 65016);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
