/*
 * Draws a selectable chip as a Compose function. changed, changed1 and defaults are bit masks that
 * say which arguments are already marked and which should take default values. It folds
 * per-argument checks into a dirty mask. It then either takes the else path or resolves the
 * defaults: a small shape with 50 percent corners, a null border, and colors derived from the
 * palette. Everything is then handed to selectableSurface, with the content in a composable
 * lambda. When a restart scope is returned, it stores a SelectableChipRecompose built from the
 * resolved arguments.
 */
package unnamed;

import androidx.compose.material.SelectableChipColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class SelectableChips {
    public static final float cornerRadius;

    static {
        DimensionCompanion unit = Dimensions.unit;
        cornerRadius = 12.0F;
    }

    public static final void selectableChip(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            ChipBorder border, SelectableChipColors colors, Function3 content, Composer composer, int changed, int changed1,
            int defaults) {
        SelectableChipColors chipColors = colors;
        ComposerHandle restartComposer = composer.i(69602198);
        int dirty;
        // Each parameter has a slot in changed. When the caller left a slot zero, the check on its
        // value sets the slot's upper bit if it returns true and its lower bit otherwise. For
        // example, changed 0 with three true checks gives 4 | 32 | 256 = 292.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.b(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int contentChangedBit = 32;
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.y(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.K(modifier) ? 256 : 128;
        }
        // 0x6c00 fills two slots without checking their arguments. When the 0x30000 slot was left
        // zero, the result becomes 0x16c00 | dirty, adding 0x10000 for that slot too.
        int dirtyWithDefaults = dirty | 0x6c00;
        if ((0x30000 & changed) == 0) {
            dirtyWithDefaults = 0x16c00 | dirty;
        }
        // defaults bit 0x40 means border takes its default. Its slot is then set to 0x180000, and
        // the default branch below replaces border with null.
        int borderDefault = defaults & 0x40;
        ChipBorder chipBorder;
        if (borderDefault != 0) {
            dirtyWithDefaults |= 0x180000;
            chipBorder = border;
        } else if ((0x180000 & changed) == 0) {
            chipBorder = border;
            dirtyWithDefaults |= restartComposer.K(border) ? 1048576 : 524288;
        } else {
            chipBorder = border;
        }
        // Colors use the 0xc00000 slot, which is kept if the caller filled it. Otherwise a default
        // request (defaults bit 0x80) or a false check gives 4194304, and a true check gives
        // 8388608. 0x36000000 is always added for the last two slots.
        int dirtyFlags = ((0xc00000 & changed) == 0
                ? dirtyWithDefaults | ((defaults & 0x80) == 0 && ((0x1000000 & changed) == 0 ? restartComposer.K(colors) : restartComposer.y(colors)) ? 8388608 : 4194304)
                : dirtyWithDefaults) | 0x36000000;
        int dirtyBase = changed1 | 6;
        // Content's slot lives in changed1. Bit 6 is always set, and 32 or 16 is added from the
        // check on content when the caller left 0x30 clear.
        int dirtyContent = (changed1 & 0x30) == 0 ? dirtyBase | (!restartComposer.y(content) ? 16 : contentChangedBit) : dirtyBase;
        Shape chipShape;
        // The second argument is false only when the masked flags equal 0x12492492 (306783378) and
        // content's bits equal 18. In that pattern, every slot holds only its lower bit; in every
        // other case the chip body runs.
        if (restartComposer.q(dirtyFlags & 1, (0x12492493 & dirtyFlags) != 306783378 || (dirtyContent & 0x13) != 18)) {
            restartComposer.B0();
            int flags;
            // If bit 1 of changed is set and the j0 check is false, the caller's shape and colors
            // are kept and only the slots of defaulted arguments are cleared. Otherwise defaults
            // are computed.
            if ((changed & 1) != 0 && !restartComposer.j0()) {
                restartComposer.D();
                chipShape = shape;
                flags = (defaults & 0x80) != 0 ? dirtyFlags & 0xfe38ffff : dirtyFlags & ~0x70000;
            } else {
                ComposerScope defaultsScope = androidx.compose.runtime.a_2.a;
                // The default shape keeps the theme's small shape but sets all four corners to 50
                // percent.
                CornerShape smallShape = ((ShapeTheme) restartComposer.l(ShapeThemeLocals.shapes)).smallShape;
                CornerSizeValue halfSize = CornerSizes.percent(50);
                RoundedShape roundedShape = smallShape.withCorners(halfSize, halfSize, halfSize, halfSize);
                // ~0x70000 clears bits 16 to 18. 0xfe38ffff, used when colors are defaulted, also
                // clears bits 22 to 24, which is the colors slot.
                flags = dirtyFlags & ~0x70000;
                if (borderDefault != 0) {
                    chipBorder = null;
                }
                if ((defaults & 0x80) != 0) {
                    float chipDimension = ChipDefaultValues.chipDimension;
                    ColorPaletteLocal paletteLocal = ColorPaletteLocals.palette;
                    // Default background is the content color at 0.12 alpha composited over the
                    // surface color. The content color is the palette content color at 0.87, and
                    // the leading icon color applies 0.54 to that content color.
                    long backgroundColor = ColorMath.compositeOver(ColorValue.withAlpha(((ColorPalette) restartComposer.l(paletteLocal)).contentColor(), 0.12F), ((ColorPalette) restartComposer.l(paletteLocal)).surfaceColor());
                    long contentColor = ColorValue.withAlpha(((ColorPalette) restartComposer.l(paletteLocal)).contentColor(), 0.87F);
                    long leadingIconColor = ColorValue.withAlpha(contentColor, 0.54F);
                    // Disabled variants scale each base alpha by disabledAlpha. If it returned
                    // 0.38, the disabled content alpha would be 0.38 × 0.87 ≈ 0.33.
                    long disabledBackgroundColor = ColorMath.compositeOver(ColorValue.withAlpha(((ColorPalette) restartComposer.l(paletteLocal)).contentColor(), AlphaLevels.disabledAlpha(restartComposer, 6) * 0.12F), ((ColorPalette) restartComposer.l(paletteLocal)).surfaceColor());
                    long disabledContentColor = ColorValue.withAlpha(contentColor, AlphaLevels.disabledAlpha(restartComposer, 6) * 0.87F);
                    long disabledLeadingIconColor = ColorValue.withAlpha(leadingIconColor, AlphaLevels.disabledAlpha(restartComposer, 6) * 0.54F);
                    // Selected variants composite extra content color over the unselected ones:
                    // 0.12 over the background, and 0.16 over the content and leading icon colors.
                    long selectedBackgroundColor = ColorMath.compositeOver(ColorValue.withAlpha(((ColorPalette) restartComposer.l(paletteLocal)).contentColor(), 0.12F), backgroundColor);
                    long selectedContentColor = ColorMath.compositeOver(ColorValue.withAlpha(((ColorPalette) restartComposer.l(paletteLocal)).contentColor(), 0.16F), contentColor);
                    long selectedLeadingIconColor = ColorMath.compositeOver(ColorValue.withAlpha(((ColorPalette) restartComposer.l(paletteLocal)).contentColor(), 0.16F), leadingIconColor);
                    chipColors = new ChipColorSet(backgroundColor, contentColor, leadingIconColor, disabledBackgroundColor,
                            disabledContentColor, disabledLeadingIconColor, selectedBackgroundColor, selectedContentColor,
                            selectedLeadingIconColor, null);
                    flags = dirtyFlags & 0xfe38ffff;
                }
                chipShape = roundedShape;
                enabled = true;
            }
            restartComposer.c0();
            ComposerScope composerScope = androidx.compose.runtime.a_2.a;
            // The shifts by 3 and by 15 move slot bits to other positions. The final mask keeps
            // 0x1c7e from flags unchanged and adds the shifted bits that fall in 0x1c00000 and
            // 0x70000000.
            int shiftedFlags = flags << 3;
            State contentColorState = chipColors.b(enabled, selected, restartComposer);
            Object remembered = restartComposer.x();
            // Only when the value read back is SelectorHolder.selector is a new SemanticsAction
            // kind 16 built and passed to r. Otherwise the stored instance is reused.
            if (remembered == SelectorHolder.selector) {
                remembered = new SemanticsAction((byte) 16);
                restartComposer.r(remembered);
            }
            // The content color handed to the surface is contentColorState's value with its alpha
            // set to 1.0.
            SurfaceLayouts.selectableSurface(selected, onClick, SemanticsModifiers.semantics(modifier, false, (Function1) remembered), enabled, chipShape,
                    ((ColorValue) chipColors.a(enabled, selected, restartComposer).getValue()).value,
                    ColorValue.withAlpha(((ColorValue) contentColorState.getValue()).value, 1.0F), chipBorder,
                    ComposeUtils.composableLambda(-60565717, new SelectableChipContent(contentColorState, selected, content, chipColors, enabled), restartComposer),
                    restartComposer, flags & 0x1c7e | 0x1c00000 & shiftedFlags | 0x70000000 & flags << 15);
        } else {
            restartComposer.D();
            chipShape = shape;
        }
        androidx.compose.runtime.h restartScope = restartComposer.d0();
        // The restart object gets the resolved shape, border and colors instead of the caller's
        // originals, together with the unchanged changed, changed1 and defaults masks.
        if (restartScope != null) {
            restartScope.d = new SelectableChipRecompose(selected, onClick, modifier, enabled, chipShape, chipBorder, chipColors,
                    content, changed, changed1, defaults);
        }
    }
}
