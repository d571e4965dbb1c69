package com.global.design_system.icons

import androidx.compose.ui.graphics.vector.PathBuilder

/**
 * SVG "T"/"t" path commands (a quadratic curve whose control point mirrors the previous one).
 */
fun PathBuilder.smoothQuadTo(x1: Float, y1: Float): PathBuilder = reflectiveQuadTo(x1, y1)

fun PathBuilder.smoothQuadToRelative(dx1: Float, dy1: Float): PathBuilder = reflectiveQuadToRelative(dx1, dy1)
