/*
 * Builds and caches a 24 by 24 stop icon: a disc with a rounded square cut out of it. The getter
 * fills the private holder on its first read and returns that one stored instance on every later
 * read.
 */
package com.global.design_system.icons

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.path

public val stopCircle: ImageVector
    get() {
        if (stopCircleIcon != null) {
            return stopCircleIcon!!
        }
        stopCircleIcon = ImageVector.Builder(name = "stop_circle", defaultWidth =
                24.0f.dp, defaultHeight = 24.0f.dp, viewportWidth = 24.0f, viewportHeight =
                24.0f).apply {
            // The square is traced opposite to the disc, so under the default non-zero fill their
            // windings cancel and the square shows as a hole.
            path(fill = SolidColor(Color.Black), strokeLineWidth =
                     1.0f, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter =
                     1.0f) {
                // The rounded square covers x and y 7.2 to 16.8, a 9.6 side centred on (12, 12).
                moveTo(x = 8.4f, y = 16.8f)
                horizontalLineToRelative(dx = 7.2f)
                quadToRelative(dx1 = 0.52f, dy1 = 0.0f, dx2 = 0.85f, dy2 = -0.35f)
                smoothQuadTo(x1 = 16.8f, y1 = 15.6f)
                verticalLineTo(y = 8.4f)
                quadTo(x1 = 16.8f, y1 = 7.88f, x2 = 16.45f, y2 = 7.55f)
                smoothQuadTo(x1 = 15.6f, y1 = 7.2f)
                horizontalLineTo(x = 8.4f)
                quadTo(x1 = 7.9f, y1 = 7.2f, x2 = 7.55f, y2 = 7.55f)
                smoothQuadTo(x1 = 7.2f, y1 = 8.4f)
                verticalLineToRelative(dy = 7.2f)
                quadToRelative(dx1 = 0.0f, dy1 = 0.5f, dx2 = 0.35f, dy2 = 0.85f)
                quadTo(x1 = 7.9f, y1 = 16.8f, x2 = 8.4f, y2 = 16.8f)
                close()
                // close() returns the pen to (8.4, 16.8), so this relative move lands at (12, 24),
                // the bottom of the outer disc.
                moveToRelative(dx = 3.6f, dy = 7.2f)
                // Each end point of the disc lies about 12 units from (12, 12), e.g. (7.32,
                // 23.05).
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
        return stopCircleIcon!!
    }

/**
 * Holds the built icon, and is null until the first read of stopCircle.
 */
private var stopCircleIcon: ImageVector? = null
