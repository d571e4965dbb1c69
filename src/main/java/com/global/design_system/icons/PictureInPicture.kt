/*
 * Builds and caches a 24 by 24 picture-in-picture icon: a rounded frame with a small filled window
 * in its lower right, and a hole inside that window. The vector is built only while the private
 * holder is null, and later reads return the stored instance.
 */
package com.global.design_system.icons

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.path

public val pictureInPicture: ImageVector
    get() {
        if (pictureInPictureIcon != null) {
            return pictureInPictureIcon!!
        }
        pictureInPictureIcon = ImageVector.Builder(name = "picture_in_picture", defaultWidth =
                24.0f.dp, defaultHeight = 24.0f.dp, viewportWidth = 24.0f, viewportHeight =
                24.0f).apply {
            // Under the default non-zero fill, what shows depends on the direction each subpath is
            // traced, and the steps below follow that rule.
            path(fill = SolidColor(Color.Black), strokeLineWidth =
                     1.0f, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter =
                     1.0f) {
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
                // The inner rectangle, x 4 to 20 and y 6 to 18, runs opposite to the outer one, so
                // it cancels it and leaves a frame 2 units thick.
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
                // close() resets the pen to (4, 18), so this starts at (11, 13). The window, x 11
                // to 19 and y 7 to 13, runs the same way as the inner rectangle, so its winding is
                // nonzero and it is filled.
                moveToRelative(dx = 7.0f, dy = -5.0f)
                horizontalLineToRelative(dx = 8.0f)
                verticalLineTo(y = 7.0f)
                horizontalLineTo(x = 11.0f)
                verticalLineToRelative(dy = 6.0f)
                close()
                // From (11, 13) this starts at (13, 11). The rectangle x 13 to 17, y 9 to 11 turns
                // the other way, bringing the winding back to zero, so it is a hole in the window.
                moveToRelative(dx = 2.0f, dy = -2.0f)
                verticalLineTo(y = 9.0f)
                horizontalLineToRelative(dx = 4.0f)
                verticalLineToRelative(dy = 2.0f)
                horizontalLineTo(x = 13.0f)
                close()
            }
        }.build()
        return pictureInPictureIcon!!
    }

private var pictureInPictureIcon: ImageVector? = null
