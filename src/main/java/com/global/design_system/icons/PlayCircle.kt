/*
 * Builds and caches a 24 by 24 play icon: a disc with a rounded triangle cut out of it. The getter
 * builds the vector only while the private holder is null and stores it there, so later reads
 * return that same instance.
 */
package com.global.design_system.icons

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.path

public val playCircle: ImageVector
    get() {
        if (playCircleIcon != null) {
            // The !! is needed because a mutable top-level property cannot be smart cast after its
            // null check.
            return playCircleIcon!!
        }
        playCircleIcon = ImageVector.Builder(name = "play_circle", defaultWidth =
                24.0f.dp, defaultHeight = 24.0f.dp, viewportWidth = 24.0f, viewportHeight =
                24.0f).apply {
            // The fill uses the default non-zero rule, and the triangle is traced opposite to the
            // disc, so their windings cancel and the triangle shows as a hole.
            path(fill = SolidColor(Color.Black), strokeLineWidth =
                     1.0f, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter =
                     1.0f) {
                moveTo(x = 10.38f, y = 16.5f)
                // From (10.38, 16.5) this reaches (16.24, 12.74), the lower edge of the triangle
                // running toward its tip near x 16.66.
                lineToRelative(dx = 5.86f, dy = -3.76f)
                quadTo(x1 = 16.66f, y1 = 12.48f, x2 = 16.66f, y2 = 12.0f)
                smoothQuadTo(x1 = 16.24f, y1 = 11.26f)
                lineTo(x = 10.38f, y = 7.5f)
                quadTo(x1 = 9.94f, y1 = 7.2f, x2 = 9.47f, y2 = 7.45f)
                smoothQuadTo(x1 = 9.0f, y1 = 8.26f)
                // From y 8.26 this reaches 15.76, the triangle's left edge at x 9.0.
                verticalLineToRelative(dy = 7.5f)
                quadToRelative(dx1 = 0.0f, dy1 = 0.54f, dx2 = 0.47f, dy2 = 0.79f)
                smoothQuadToRelative(dx1 = 0.91f, dy1 = -0.05f)
                close()
                // Outer disc of radius 12 centred on (12, 12), touching every viewport edge.
                moveTo(x = 12.0f, y = 24.0f)
                quadTo(x1 = 9.52f, y1 = 24.0f, x2 = 7.32f, y2 = 23.05f)
                quadTo(x1 = 5.14f, y1 = 22.12f, x2 = 3.52f, y2 = 20.5f)
                quadTo(x1 = 1.9f, y1 = 18.88f, x2 = 0.95f, y2 = 16.68f)
                smoothQuadTo(x1 = 0.0f, y1 = 12.0f)
                quadTo(x1 = 0.0f, y1 = 9.5f, x2 = 0.95f, y2 = 7.32f)
                quadTo(x1 = 1.9f, y1 = 5.12f, x2 = 3.52f, y2 = 3.52f)
                quadTo(x1 = 5.14f, y1 = 1.88f, x2 = 7.32f, y2 = 0.95f)
                quadTo(x1 = 9.52f, y1 = 0.0f, x2 = 12.0f, y2 = 0.0f)
                smoothQuadToRelative(dx1 = 4.68f, dy1 = 0.95f)
                smoothQuadToRelative(dx1 = 3.8f, dy1 = 2.57f)
                quadToRelative(dx1 = 1.62f, dy1 = 1.62f, dx2 = 2.57f, dy2 = 3.8f)
                quadTo(x1 = 24.0f, y1 = 9.5f, x2 = 24.0f, y2 = 12.0f)
                smoothQuadToRelative(dx1 = -0.95f, dy1 = 4.68f)
                smoothQuadToRelative(dx1 = -2.57f, dy1 = 3.8f)
                quadToRelative(dx1 = -1.62f, dy1 = 1.62f, dx2 = -3.8f, dy2 = 2.57f)
                smoothQuadTo(x1 = 12.0f, y1 = 24.0f)
                close()
            }
        }.build()
        return playCircleIcon!!
    }

private var playCircleIcon: ImageVector? = null
