package com.global.design_system.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * A spacing scale. The constructor takes the slots by step number (spacingN = N × 4.dp in the base
 * scale); screens read them as xN.
 */
@Immutable
class Spacing(
    spacing0: Dp = DesignSystemSpacing.x0,
    spacing1: Dp = DesignSystemSpacing.x1,
    spacing2: Dp = DesignSystemSpacing.x2,
    spacing3: Dp = DesignSystemSpacing.x3,
    spacing4: Dp = DesignSystemSpacing.x4,
    spacing6: Dp = DesignSystemSpacing.x6,
    spacing8: Dp = DesignSystemSpacing.x8,
    spacing10: Dp = DesignSystemSpacing.x10,
    spacing12: Dp = DesignSystemSpacing.x12,
    spacing16: Dp = DesignSystemSpacing.x16
) {
    val x0: Dp = spacing0
    val x1: Dp = spacing1
    val x2: Dp = spacing2
    val x3: Dp = spacing3
    val x4: Dp = spacing4
    val x6: Dp = spacing6
    val x8: Dp = spacing8
    val x10: Dp = spacing10
    val x12: Dp = spacing12
    val x16: Dp = spacing16
}

/**
 * Page margins: start, gap between columns (center) and end, for one window width class.
 */
@Immutable
class LayoutSpacing(
    val start: Dp = DesignSystemSpacing.x0,
    val center: Dp = DesignSystemSpacing.x6,
    val end: Dp = DesignSystemSpacing.x8
)

/**
 * Page layout spacing per width class, plus the horizontal (h) and vertical (v) spacing scales
 * used around page blocks.
 */
@Immutable
class PageLayoutSpacing(
    val compact: LayoutSpacing = LayoutSpacing(),
    val medium: LayoutSpacing = LayoutSpacing(),
    val h: Spacing = Spacing(),
    val v: Spacing = Spacing()
)

/**
 * A corner radius scale; radiusN is read as xN.
 */
@Immutable
class Radius(
    radius0: Dp = DesignSystemRadius.x0,
    radius1: Dp = DesignSystemRadius.x1,
    radius2: Dp = DesignSystemRadius.x2,
    radius3: Dp = DesignSystemRadius.x3,
    radius4: Dp = DesignSystemRadius.x4,
    val radiusCardXLarge: Dp = DesignSystemRadius.x6
) {
    val x0: Dp = radius0
    val x1: Dp = radius1
    val x2: Dp = radius2
    val x3: Dp = radius3
    val x4: Dp = radius4
}

/**
 * Stroke widths; the first, second and third steps are read as x0, x1 and x2.
 */
@Immutable
class Stroke(
    cardStrokeFirst: Dp = DesignSystemStroke.x0,
    cardStrokeSecond: Dp = DesignSystemStroke.x1,
    cardStrokeThird: Dp = DesignSystemStroke.x2
) {
    val x0: Dp = cardStrokeFirst
    val x1: Dp = cardStrokeSecond
    val x2: Dp = cardStrokeThird
}

/**
 * The shadow levels of DesignSystemShadow; each is a composable that gives the shadow modifier.
 */
@Immutable
class Shadows(
    val none: @Composable () -> Modifier = DesignSystemShadow.none,
    val low: @Composable () -> Modifier = DesignSystemShadow.low,
    val medium: @Composable () -> Modifier = DesignSystemShadow.medium,
    val high: @Composable () -> Modifier = DesignSystemShadow.high
)
