/*
 * Builds the design-system theme for a Compose tree. The top-level values are brand-specific token
 * sets, and each token group has a static composition local. DesignSystemTheme picks the colors,
 * gradients, fonts, spacing and size information for the given BaseTheme, dark flag and AppType.
 * It first installs a Material palette built from the same colors through MaterialTheme, then
 * publishes every design-system local in one CompositionLocalProvider call, so content reads
 * tokens through the locals. Locals whose default calls error can only be read below
 * DesignSystemTheme, and automotiveFonts rescales a Fonts value for automotive builds.
 */
package com.global.design_system.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.window.core.layout.WindowSizeClass

// Each automotive slot takes the next step of the base scale; spacing0 and spacing12 keep their defaults.
val automotiveSpacing: Spacing = Spacing(
    spacing1 = DesignSystemSpacing.x2,
    spacing2 = DesignSystemSpacing.x3,
    spacing3 = DesignSystemSpacing.x4,
    spacing4 = DesignSystemSpacing.x6,
    spacing6 = DesignSystemSpacing.x8,
    spacing8 = DesignSystemSpacing.x12,
    spacing10 = DesignSystemSpacing.x16,
    spacing16 = DesignSystemSpacing.x24
)

/**
 * Maps each Fonts slot to the Core System style of the same group, size and weight. The two block
 * title slots reuse title styles: Medium takes Title M bold and Compact takes Title XS bold.
 */
val coreFonts: Fonts = Fonts(
    systemDisplayLRegular = DesignSystemTypography.Core.System.Display.L.regular,
    systemDisplayLBold = DesignSystemTypography.Core.System.Display.L.bold,
    systemDisplayMRegular = DesignSystemTypography.Core.System.Display.M.regular,
    systemDisplayMBold = DesignSystemTypography.Core.System.Display.M.bold,
    systemDisplaySRegular = DesignSystemTypography.Core.System.Display.S.regular,
    systemDisplaySBold = DesignSystemTypography.Core.System.Display.S.bold,
    systemTitleLRegular = DesignSystemTypography.Core.System.Title.L.regular,
    systemTitleLBold = DesignSystemTypography.Core.System.Title.L.bold,
    systemTitleMRegular = DesignSystemTypography.Core.System.Title.M.regular,
    systemTitleMBold = DesignSystemTypography.Core.System.Title.M.bold,
    systemTitleSRegular = DesignSystemTypography.Core.System.Title.S.regular,
    systemTitleSBold = DesignSystemTypography.Core.System.Title.S.bold,
    systemTitleXSRegular = DesignSystemTypography.Core.System.Title.XS.regular,
    systemTitleXSBold = DesignSystemTypography.Core.System.Title.XS.bold,
    systemBlockTitleMedium = DesignSystemTypography.Core.System.Title.M.bold,
    systemBlockTitleCompact = DesignSystemTypography.Core.System.Title.XS.bold,
    systemTextLRegular = DesignSystemTypography.Core.System.Text.L.regular,
    systemTextLBold = DesignSystemTypography.Core.System.Text.L.bold,
    systemTextMRegular = DesignSystemTypography.Core.System.Text.M.regular,
    systemTextMBold = DesignSystemTypography.Core.System.Text.M.bold,
    systemTextSRegular = DesignSystemTypography.Core.System.Text.S.regular,
    systemTextSBold = DesignSystemTypography.Core.System.Text.S.bold,
    systemTextXSRegular = DesignSystemTypography.Core.System.Text.XS.regular,
    systemTextXSBold = DesignSystemTypography.Core.System.Text.XS.bold,
    systemTextXXSRegular = DesignSystemTypography.Core.System.Text.XXS.regular,
    systemTextXXSBold = DesignSystemTypography.Core.System.Text.XXS.bold
)
/**
 * Uses the same slot mapping as coreFonts but reads the LBC scale. The block titles sit one step
 * larger than in coreFonts: Medium takes Title L bold and Compact takes Title M bold.
 */
val lbcFonts: Fonts = Fonts(
    systemDisplayLRegular = DesignSystemTypography.LBC.System.Display.L.regular,
    systemDisplayLBold = DesignSystemTypography.LBC.System.Display.L.bold,
    systemDisplayMRegular = DesignSystemTypography.LBC.System.Display.M.regular,
    systemDisplayMBold = DesignSystemTypography.LBC.System.Display.M.bold,
    systemDisplaySRegular = DesignSystemTypography.LBC.System.Display.S.regular,
    systemDisplaySBold = DesignSystemTypography.LBC.System.Display.S.bold,
    systemTitleLRegular = DesignSystemTypography.LBC.System.Title.L.regular,
    systemTitleLBold = DesignSystemTypography.LBC.System.Title.L.bold,
    systemTitleMRegular = DesignSystemTypography.LBC.System.Title.M.regular,
    systemTitleMBold = DesignSystemTypography.LBC.System.Title.M.bold,
    systemTitleSRegular = DesignSystemTypography.LBC.System.Title.S.regular,
    systemTitleSBold = DesignSystemTypography.LBC.System.Title.S.bold,
    systemTitleXSRegular = DesignSystemTypography.LBC.System.Title.XS.regular,
    systemTitleXSBold = DesignSystemTypography.LBC.System.Title.XS.bold,
    systemBlockTitleMedium = DesignSystemTypography.LBC.System.Title.L.bold,
    systemBlockTitleCompact = DesignSystemTypography.LBC.System.Title.M.bold,
    systemTextLRegular = DesignSystemTypography.LBC.System.Text.L.regular,
    systemTextLBold = DesignSystemTypography.LBC.System.Text.L.bold,
    systemTextMRegular = DesignSystemTypography.LBC.System.Text.M.regular,
    systemTextMBold = DesignSystemTypography.LBC.System.Text.M.bold,
    systemTextSRegular = DesignSystemTypography.LBC.System.Text.S.regular,
    systemTextSBold = DesignSystemTypography.LBC.System.Text.S.bold,
    systemTextXSRegular = DesignSystemTypography.LBC.System.Text.XS.regular,
    systemTextXSBold = DesignSystemTypography.LBC.System.Text.XS.bold,
    systemTextXXSRegular = DesignSystemTypography.LBC.System.Text.XXS.regular,
    systemTextXXSBold = DesignSystemTypography.LBC.System.Text.XXS.bold
)

/**
 * Compact uses start x0, center x4 and end x8. Medium takes whatever the LayoutSpacing constructor
 * gives when called with no arguments.
 */
val corePageLayoutSpacing: PageLayoutSpacing = PageLayoutSpacing(
    compact = LayoutSpacing(
        start = DesignSystemSpacing.x0,
        center = DesignSystemSpacing.x4,
        end = DesignSystemSpacing.x8,
    ),
    medium = LayoutSpacing()
)
/**
 * Differs from corePageLayoutSpacing only in the medium case, where center and end are both x8
 * instead of the constructor values.
 */
val lbcPageLayoutSpacing: PageLayoutSpacing = PageLayoutSpacing(
    compact = LayoutSpacing(
        start = DesignSystemSpacing.x0,
        center = DesignSystemSpacing.x4,
        end = DesignSystemSpacing.x8,
    ),
    medium = LayoutSpacing(
        start = DesignSystemSpacing.x0,
        center = DesignSystemSpacing.x8,
        end = DesignSystemSpacing.x8,
    )
)

/**
 * Each slot takes the Card step with the same index, so spacingN is Card.xN; for example, spacing6
 * is Card.x6.
 */
val coreCardSpacing: Spacing = Spacing(
    spacing0 = DesignSystemSpacing.Card.x0,
    spacing1 = DesignSystemSpacing.Card.x1,
    spacing2 = DesignSystemSpacing.Card.x2,
    spacing3 = DesignSystemSpacing.Card.x3,
    spacing4 = DesignSystemSpacing.Card.x4,
    spacing6 = DesignSystemSpacing.Card.x6,
    spacing8 = DesignSystemSpacing.Card.x8,
    spacing10 = DesignSystemSpacing.Card.x10,
    spacing12 = DesignSystemSpacing.Card.x12,
    spacing16 = DesignSystemSpacing.Card.x16
)
/**
 * Every slot, spacing0 through spacing16, is Card.x0, so reading any step from this set gives the
 * same value.
 */
val lbcCardSpacing: Spacing = Spacing(
    spacing0 = DesignSystemSpacing.Card.x0,
    spacing1 = DesignSystemSpacing.Card.x0,
    spacing2 = DesignSystemSpacing.Card.x0,
    spacing3 = DesignSystemSpacing.Card.x0,
    spacing4 = DesignSystemSpacing.Card.x0,
    spacing6 = DesignSystemSpacing.Card.x0,
    spacing8 = DesignSystemSpacing.Card.x0,
    spacing10 = DesignSystemSpacing.Card.x0,
    spacing12 = DesignSystemSpacing.Card.x0,
    spacing16 = DesignSystemSpacing.Card.x0
)

/**
 * Core card radii for indices 0, 1, 2 and 4. Radius has no slot for index 3, so there is none to
 * map.
 */
val coreCardRadius: Radius = Radius(
    radius0 = DesignSystemRadius.Core.Card.x0,
    radius1 = DesignSystemRadius.Core.Card.x1,
    radius2 = DesignSystemRadius.Core.Card.x2,
    radius4 = DesignSystemRadius.Core.Card.x4
)
/**
 * LBC counterpart of coreCardRadius, with the same index-to-slot mapping taken from the LBC card
 * radius table.
 */
val lbcCardRadius: Radius = Radius(
    radius0 = DesignSystemRadius.LBC.Card.x0,
    radius1 = DesignSystemRadius.LBC.Card.x1,
    radius2 = DesignSystemRadius.LBC.Card.x2,
    radius4 = DesignSystemRadius.LBC.Card.x4
)

/**
 * First, second and third card strokes map in order to Core Card x0, x1 and x2.
 */
val coreCardStroke: Stroke = Stroke(
    cardStrokeFirst = DesignSystemStroke.Core.Card.x0,
    cardStrokeSecond = DesignSystemStroke.Core.Card.x1,
    cardStrokeThird = DesignSystemStroke.Core.Card.x2
)
/**
 * Same order as coreCardStroke, but read from the LBC card stroke table.
 */
val lbcCardStroke: Stroke = Stroke(
    cardStrokeFirst = DesignSystemStroke.LBC.Card.x0,
    cardStrokeSecond = DesignSystemStroke.LBC.Card.x1,
    cardStrokeThird = DesignSystemStroke.LBC.Card.x2
)

/**
 * Has no usable default: reading it without a provider runs error, which throws
 * IllegalStateException. DesignSystemTheme provides it only when type is ANDROID, so reading it
 * under an AUTOMOTIVE theme throws. Because it is a static local, a new provided value recomposes
 * the whole content subtree, not only the readers.
 */
val localWindowSizeClass = staticCompositionLocalOf<WindowSizeClass> { error("Should be initialized in DesignSystemTheme") }

/**
 * Mirror of localWindowSizeClass: it is provided only when type is AUTOMOTIVE, so reading it under
 * an ANDROID theme throws.
 */
val localAutomotiveSizeCategory = staticCompositionLocalOf<AutomotiveSizeCategory> { error("Should be initialized in DesignSystemTheme") }
/**
 * Holds the light or dark palette of the BaseTheme passed to DesignSystemTheme, chosen by its
 * darkTheme flag.
 */
val localColors = staticCompositionLocalOf<Colors> { error("Should be initialized in DesignSystemTheme") }
val localGradients = staticCompositionLocalOf<Gradients> { error("Should be initialized in DesignSystemTheme") }
val localFonts = staticCompositionLocalOf<Fonts> { error("Should be initialized in DesignSystemTheme") }
/**
 * Has a default, so a read outside DesignSystemTheme succeeds and returns the base Spacing().
 * Inside the theme, AUTOMOTIVE replaces it with automotiveSpacing.
 */
val localSpacing = staticCompositionLocalOf { Spacing() }
/**
 * Filled from BaseTheme.cardSpacing, so the brand decides card spacing independently of the
 * AppType.
 */
val localCardSpacing = staticCompositionLocalOf<Spacing> { error("Should be initialized in DesignSystemTheme") }
/**
 * Filled from BaseTheme.layoutSpacing, which holds both the compact and the medium LayoutSpacing;
 * readers choose between them.
 */
val localLayoutSpacing = staticCompositionLocalOf<PageLayoutSpacing> { error("Should be initialized in DesignSystemTheme") }
/**
 * DesignSystemTheme provides a newly built Shadows(), so values come from the same no-argument
 * constructor both inside and outside the theme.
 */
val localShadows = staticCompositionLocalOf { Shadows() }
/**
 * Like localShadows, the provided value is a plain Radius(). Brand-specific card radii go through
 * localCardRadius instead.
 */
val localRadius = staticCompositionLocalOf { Radius() }
val localCardRadius = staticCompositionLocalOf<Radius> { error("Should be initialized in DesignSystemTheme") }
/**
 * Provided as a plain Stroke(). Brand card strokes go through localCardStroke.
 */
val localStroke = staticCompositionLocalOf { Stroke() }
val localCardStroke = staticCompositionLocalOf<Stroke> { error("Should be initialized in DesignSystemTheme") }

/**
 * The type parameter drives three choices: which spacing set, whether fonts are rescaled, and
 * which of the two size locals is provided. The when expression below must cover every AppType, so
 * a new enum value needs a branch there or the code won't compile. The theme and darkTheme
 * defaults are read at composition, so the palette follows the system dark mode unless the caller
 * passes darkTheme.
 */
@Composable
fun DesignSystemTheme(
    theme: BaseTheme = getAppTheme(),
    darkTheme: Boolean = isSystemInDarkTheme(),
    type: AppType = AppType.ANDROID,
    content: @Composable () -> Unit
) {
    // The same darkTheme flag also picks the Material palette below, so design-system and Material
    // colors always come from the same palette.
    val colors = if (darkTheme) theme.darkColors else theme.lightColors
    // Gradients depend only on darkTheme and come from DesignSystemGradient, not from the
    // BaseTheme, so every brand gets the same gradients.
    val gradients = if (darkTheme) DesignSystemGradient.Gradients.darkGradients else DesignSystemGradient.Gradients.lightGradients
    // For example, on AUTOMOTIVE spacing1 resolves to DesignSystemSpacing.x2 from
    // automotiveSpacing, while on ANDROID it is the Spacing() constructor value.
    val spacing = if (type == AppType.AUTOMOTIVE) automotiveSpacing else Spacing()
    // Shadows, radius and stroke don't vary with theme, dark mode or type. New instances are built
    // on every recomposition of DesignSystemTheme.
    val shadows = Shadows()
    val radius = Radius()
    val stroke = Stroke()
    // The brand's own fonts are the starting point, so on AUTOMOTIVE each rescaled style keeps
    // every attribute that automotiveFonts doesn't set. A new Fonts value is built on every
    // recomposition.
    val fonts = if (type == AppType.AUTOMOTIVE) automotiveFonts(theme.fonts) else theme.fonts
    // Holds exactly one provided value, picked by type. It is spread in front of the fixed locals
    // in the CompositionLocalProvider call.
    val staticValues = mutableListOf(
        when (type) {
            // For automotive builds, only the automotive size category is provided;
            // localWindowSizeClass stays unprovided.
            AppType.AUTOMOTIVE -> localAutomotiveSizeCategory provides currentAutomotiveSizeCategory()
            // LocalInspectionMode.current is true when the composition runs in a tooling preview,
            // so previews take the preview size class instead of the runtime one.
            AppType.ANDROID -> localWindowSizeClass provides if (LocalInspectionMode.current) currentPreviewWindowSizeClass() else currentWindowSizeClass()
        }
    )
    // Derives Material Colors from the theme palette so Material components inside content match
    // it. Primary and secondary both use primary; both variants use interactivePrimaryDefault;
    // onPrimary and onSecondary use textOnPrimary; onBackground and onSurface use textPrimary.
    // Slots not named here, such as error and onError, keep the darkColors defaults.
    val materialUiColors = if (darkTheme) {
        darkColors(
            primary = theme.darkColors.primary,
            primaryVariant = theme.darkColors.interactivePrimaryDefault,
            secondary = theme.darkColors.primary,
            secondaryVariant = theme.darkColors.interactivePrimaryDefault,
            background = theme.darkColors.backgroundPrimaryDefault,
            surface = theme.darkColors.surfacePrimaryDefault,
            onPrimary = theme.darkColors.textOnPrimary,
            onSecondary = theme.darkColors.textOnPrimary,
            onBackground = theme.darkColors.textPrimary,
            onSurface = theme.darkColors.textPrimary
        )
    } else {
        // Mirrors the dark branch field for field, using lightColors. lightColors also marks the
        // palette as light, which Material components read through Colors.isLight.
        lightColors(
            primary = theme.lightColors.primary,
            primaryVariant = theme.lightColors.interactivePrimaryDefault,
            secondary = theme.lightColors.primary,
            secondaryVariant = theme.lightColors.interactivePrimaryDefault,
            background = theme.lightColors.backgroundPrimaryDefault,
            surface = theme.lightColors.surfacePrimaryDefault,
            onPrimary = theme.lightColors.textOnPrimary,
            onSecondary = theme.lightColors.textOnPrimary,
            onBackground = theme.lightColors.textPrimary,
            onSurface = theme.lightColors.textPrimary
            )
    }

    // Wraps the provider so Material components see materialUiColors while the design-system
    // locals are nested inside. Typography and shapes stay at the MaterialTheme defaults.
    MaterialTheme(
        colors = materialUiColors,
    ) {

    // Every design-system local is provided in this single call, so content sees them together.
    // Card spacing, layout spacing, card radius and card stroke come straight from the BaseTheme;
    // the other locals take the values computed above.
    CompositionLocalProvider(
        *staticValues.toTypedArray(),
        localColors provides colors,
        localGradients provides gradients,
        localFonts provides fonts,
        localSpacing provides spacing,
        localCardSpacing provides theme.cardSpacing,
        localLayoutSpacing provides theme.layoutSpacing,
        localShadows provides shadows,
        localRadius provides radius,
        localCardRadius provides theme.cardRadius,
        localStroke provides stroke,
        localCardStroke provides theme.cardStroke,
        content = content
    )
    }
}

/**
 * copy keeps every field of the base Fonts that is not named below. Display L, M and S regular, and
 * both block title styles, therefore stay at their base sizes. The size, line height and letter
 * spacing of the other styles come from the automotive scale. Display L and M bold take no letter
 * spacing from it, so they keep the base value.
 */
fun automotiveFonts(fonts: Fonts): Fonts = with(fonts) {
    // Inside with(fonts), names such as systemDisplayLBold refer to the incoming Fonts, so each
    // replaced style starts from the base style and its copy swaps only the listed attributes. For
    // example, systemTextMBold keeps every attribute of the base Text M bold except fontSize,
    // lineHeight and letterSpacing, which come from Automotive Text M Bold. The function is not
    // composable, so it can also be called outside composition.
    copy(
        systemDisplayLBold = systemDisplayLBold.copy(
            fontSize = DesignSystemTypography.Automotive.System.Display.L.Bold.fontSize,
            lineHeight = DesignSystemTypography.Automotive.System.Display.L.Bold.lineHeight
        ),
        systemDisplayMBold = systemDisplayMBold.copy(
            fontSize = DesignSystemTypography.Automotive.System.Display.M.Bold.fontSize,
            lineHeight = DesignSystemTypography.Automotive.System.Display.M.Bold.lineHeight
        ),
        systemDisplaySBold = systemDisplaySBold.copy(
            fontSize = DesignSystemTypography.Automotive.System.Display.S.Bold.fontSize,
            lineHeight = DesignSystemTypography.Automotive.System.Display.S.Bold.lineHeight,
            letterSpacing = DesignSystemTypography.Automotive.System.Display.S.Bold.letterSpacing
        ),
        systemTitleLRegular = systemTitleLRegular.copy(
            fontSize = DesignSystemTypography.Automotive.System.Title.L.Regular.fontSize,
            lineHeight = DesignSystemTypography.Automotive.System.Title.L.Regular.lineHeight,
            letterSpacing = DesignSystemTypography.Automotive.System.Title.L.Regular.letterSpacing
        ),
        systemTitleLBold = systemTitleLBold.copy(
            fontSize = DesignSystemTypography.Automotive.System.Title.L.Bold.fontSize,
            lineHeight = DesignSystemTypography.Automotive.System.Title.L.Bold.lineHeight,
            letterSpacing = DesignSystemTypography.Automotive.System.Title.L.Bold.letterSpacing
        ),
        systemTitleMRegular = systemTitleMRegular.copy(
            fontSize = DesignSystemTypography.Automotive.System.Title.M.Regular.fontSize,
            lineHeight = DesignSystemTypography.Automotive.System.Title.M.Regular.lineHeight,
            letterSpacing = DesignSystemTypography.Automotive.System.Title.M.Regular.letterSpacing
        ),
        systemTitleMBold = systemTitleMBold.copy(
            fontSize = DesignSystemTypography.Automotive.System.Title.M.Bold.fontSize,
            lineHeight = DesignSystemTypography.Automotive.System.Title.M.Bold.lineHeight,
            letterSpacing = DesignSystemTypography.Automotive.System.Title.M.Bold.letterSpacing
        ),
        systemTitleSRegular = systemTitleSRegular.copy(
            fontSize = DesignSystemTypography.Automotive.System.Title.S.Regular.fontSize,
            lineHeight = DesignSystemTypography.Automotive.System.Title.S.Regular.lineHeight,
            letterSpacing = DesignSystemTypography.Automotive.System.Title.S.Regular.letterSpacing
        ),
        systemTitleSBold = systemTitleSBold.copy(
            fontSize = DesignSystemTypography.Automotive.System.Title.S.Bold.fontSize,
            lineHeight = DesignSystemTypography.Automotive.System.Title.S.Bold.lineHeight,
            letterSpacing = DesignSystemTypography.Automotive.System.Title.S.Bold.letterSpacing
        ),
        systemTitleXSRegular = systemTitleXSRegular.copy(
            fontSize = DesignSystemTypography.Automotive.System.Title.XS.Regular.fontSize,
            lineHeight = DesignSystemTypography.Automotive.System.Title.XS.Regular.lineHeight,
            letterSpacing = DesignSystemTypography.Automotive.System.Title.XS.Regular.letterSpacing
        ),
        systemTitleXSBold = systemTitleXSBold.copy(
            fontSize = DesignSystemTypography.Automotive.System.Title.XS.Bold.fontSize,
            lineHeight = DesignSystemTypography.Automotive.System.Title.XS.Bold.lineHeight,
            letterSpacing = DesignSystemTypography.Automotive.System.Title.XS.Bold.letterSpacing
        ),
        systemTextLRegular = systemTextLRegular.copy(
            fontSize = DesignSystemTypography.Automotive.System.Text.L.Regular.fontSize,
            lineHeight = DesignSystemTypography.Automotive.System.Text.L.Regular.lineHeight,
            letterSpacing = DesignSystemTypography.Automotive.System.Text.L.Regular.letterSpacing,
        ),
        systemTextLBold = systemTextLBold.copy(
            fontSize = DesignSystemTypography.Automotive.System.Text.L.Bold.fontSize,
            lineHeight = DesignSystemTypography.Automotive.System.Text.L.Bold.lineHeight,
            letterSpacing = DesignSystemTypography.Automotive.System.Text.L.Bold.letterSpacing,
        ),
        systemTextMRegular = systemTextMRegular.copy(
            fontSize = DesignSystemTypography.Automotive.System.Text.M.Regular.fontSize,
            lineHeight = DesignSystemTypography.Automotive.System.Text.M.Regular.lineHeight,
            letterSpacing = DesignSystemTypography.Automotive.System.Text.M.Regular.letterSpacing,
        ),
        systemTextMBold = systemTextMBold.copy(
            fontSize = DesignSystemTypography.Automotive.System.Text.M.Bold.fontSize,
            lineHeight = DesignSystemTypography.Automotive.System.Text.M.Bold.lineHeight,
            letterSpacing = DesignSystemTypography.Automotive.System.Text.M.Bold.letterSpacing,
        ),
        systemTextSRegular = systemTextSRegular.copy(
            fontSize = DesignSystemTypography.Automotive.System.Text.S.Regular.fontSize,
            lineHeight = DesignSystemTypography.Automotive.System.Text.S.Regular.lineHeight,
            letterSpacing = DesignSystemTypography.Automotive.System.Text.S.Regular.letterSpacing,
        ),
        systemTextSBold = systemTextSBold.copy(
            fontSize = DesignSystemTypography.Automotive.System.Text.S.Bold.fontSize,
            lineHeight = DesignSystemTypography.Automotive.System.Text.S.Bold.lineHeight,
            letterSpacing = DesignSystemTypography.Automotive.System.Text.S.Bold.letterSpacing,
        ),
        systemTextXSRegular = systemTextXSRegular.copy(
            fontSize = DesignSystemTypography.Automotive.System.Text.XS.Regular.fontSize,
            lineHeight = DesignSystemTypography.Automotive.System.Text.XS.Regular.lineHeight,
            letterSpacing = DesignSystemTypography.Automotive.System.Text.XS.Regular.letterSpacing,
        ),
        systemTextXSBold = systemTextXSBold.copy(
            fontSize = DesignSystemTypography.Automotive.System.Text.XS.Bold.fontSize,
            lineHeight = DesignSystemTypography.Automotive.System.Text.XS.Bold.lineHeight,
            letterSpacing = DesignSystemTypography.Automotive.System.Text.XS.Bold.letterSpacing,
        ),
        systemTextXXSRegular = systemTextXXSRegular.copy(
            fontSize = DesignSystemTypography.Automotive.System.Text.XXS.Regular.fontSize,
            lineHeight = DesignSystemTypography.Automotive.System.Text.XXS.Regular.lineHeight,
            letterSpacing = DesignSystemTypography.Automotive.System.Text.XXS.Regular.letterSpacing,
        ),
        systemTextXXSBold = systemTextXXSBold.copy(
            fontSize = DesignSystemTypography.Automotive.System.Text.XXS.Bold.fontSize,
            lineHeight = DesignSystemTypography.Automotive.System.Text.XXS.Bold.lineHeight,
            letterSpacing = DesignSystemTypography.Automotive.System.Text.XXS.Bold.letterSpacing,
        )
    )
}
