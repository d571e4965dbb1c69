/*
 * Builds and caches a 24 by 24 icon of a play triangle inside a hollow rounded frame. It uses
 * smoothQuadTo imported from the icons package, and a private holder keeps the built vector for
 * later reads.
 */
package com.global.design_system.icons.material

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.path
import com.global.design_system.icons.smoothQuadTo

public val smartDisplay: ImageVector
    get() {
        if (smartDisplayIcon != null) {
            return smartDisplayIcon!!
        }
        smartDisplayIcon = ImageVector.Builder(name = "smart_display", defaultWidth =
                24.0f.dp, defaultHeight = 24.0f.dp, viewportWidth = 24.0f, viewportHeight =
                24.0f).apply {
            // The default non-zero fill decides which of the nested subpaths below are filled and
            // which are left empty.
            path(fill = SolidColor(Color.Black), strokeLineWidth =
                     1.0f, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter =
                     1.0f) {
                moveTo(x = 9.5f, y = 16.5f)
                // From (9.5, 16.5) this reaches the triangle's tip at (16.5, 12); the triangle
                // spans y 7.5 to 16.5 and lies inside the frame's opening.
                lineToRelative(dx = 7.0f, dy = -4.5f)
                lineTo(x = 9.5f, y = 7.5f)
                verticalLineToRelative(dy = 9.0f)
                close()
                moveTo(x = 4.0f, y = 20.0f)
                quadTo(x1 = 3.18f, y1 = 20.0f, x2 = 2.59f, y2 = 19.41f)
                smoothQuadTo(x1 = 2.0f, y1 = 18.0f)
                verticalLineTo(y = 6.0f)
                quadTo(x1 = 2.0f, y1 = 5.18f, x2 = 2.59f, y2 = 4.59f)
                smoothQuadTo(x1 = 4.0f, y1 = 4.0f)
                horizontalLineTo(x = 20.0f)
                quadToRelative(dx1 = 0.83f, dy1 = 0.0f, dx2 = 1.41f, dy2 = 0.59f)
                quadTo(x1 = 22.0f, y1 = 5.18f, x2 = 22.0f, y2 = 6.0f)
                verticalLineTo(y = 18.0f)
                quadToRelative(dx1 = 0.0f, dy1 = 0.82f, dx2 = -0.59f, dy2 = 1.41f)
                smoothQuadTo(x1 = 20.0f, y1 = 20.0f)
                horizontalLineTo(x = 4.0f)
                close()
                // The inner rectangle runs opposite to the outer one and leaves a 2-unit frame.
                // The triangle runs the same way as this inner rectangle, so its winding stays
                // nonzero and it is drawn filled.
                moveTo(x = 4.0f, y = 18.0f)
                horizontalLineTo(x = 20.0f)
                verticalLineTo(y = 6.0f)
                horizontalLineTo(x = 4.0f)
                verticalLineTo(y = 18.0f)
                close()
                moveToRelative(dx = 0.0f, dy = 0.0f)
                verticalLineTo(y = 6.0f)
                verticalLineTo(y = 18.0f)
                close()
            }
        }.build()
        return smartDisplayIcon!!
    }

private var smartDisplayIcon: ImageVector? = null
