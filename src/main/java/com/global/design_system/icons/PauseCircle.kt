/*
 * Builds a 24 by 24 pause icon, a disc with two bars cut out of it, and caches it. The getter
 * returns the private holder when it is set; otherwise it runs the builder once, stores the result
 * and returns it, so later reads share one ImageVector instance.
 */
package com.global.design_system.icons

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.path

public val pauseCircle: ImageVector
    get() {
        if (pauseCircleIcon != null) {
            // The !! is needed because Kotlin will not smart cast a mutable top-level property,
            // even right after its null check.
            return pauseCircleIcon!!
        }
        pauseCircleIcon = ImageVector.Builder(name = "pause_circle", defaultWidth =
                24.0f.dp, defaultHeight = 24.0f.dp, viewportWidth = 24.0f, viewportHeight =
                24.0f).apply {
            // No fill type is given, so the non-zero default applies: the bars are traced in the
            // opposite direction to the outer disc, their windings cancel against it, and they
            // show as transparent cut-outs.
            path(fill = SolidColor(Color.Black), strokeLineWidth =
                     1.0f, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter =
                     1.0f) {
                // The left bar spans x 8.4 to 10.8 and is traced up its right side, across the
                // top, then down its left side.
                moveTo(x = 10.45f, y = 16.45f)
                quadTo(x1 = 10.8f, y1 = 16.12f, x2 = 10.8f, y2 = 15.6f)
                verticalLineTo(y = 8.4f)
                quadTo(x1 = 10.8f, y1 = 7.88f, x2 = 10.45f, y2 = 7.55f)
                smoothQuadTo(x1 = 9.6f, y1 = 7.2f)
                quadTo(x1 = 9.1f, y1 = 7.2f, x2 = 8.75f, y2 = 7.55f)
                smoothQuadTo(x1 = 8.4f, y1 = 8.4f)
                verticalLineToRelative(dy = 7.2f)
                quadToRelative(dx1 = 0.0f, dy1 = 0.5f, dx2 = 0.35f, dy2 = 0.85f)
                quadTo(x1 = 9.1f, y1 = 16.8f, x2 = 9.6f, y2 = 16.8f)
                smoothQuadToRelative(dx1 = 0.85f, dy1 = -0.35f)
                close()
                // close() returns the pen to the bar's start (10.45, 16.45), so this lands at
                // (15.25, 16.45): the second bar is the first shifted 4.8 right, spanning x 13.2
                // to 15.6.
                moveToRelative(dx = 4.8f, dy = 0.0f)
                quadTo(x1 = 15.6f, y1 = 16.12f, x2 = 15.6f, y2 = 15.6f)
                verticalLineTo(y = 8.4f)
                quadTo(x1 = 15.6f, y1 = 7.88f, x2 = 15.25f, y2 = 7.55f)
                smoothQuadTo(x1 = 14.4f, y1 = 7.2f)
                smoothQuadTo(x1 = 13.55f, y1 = 7.55f)
                smoothQuadTo(x1 = 13.2f, y1 = 8.4f)
                verticalLineToRelative(dy = 7.2f)
                quadToRelative(dx1 = 0.0f, dy1 = 0.5f, dx2 = 0.35f, dy2 = 0.85f)
                smoothQuadTo(x1 = 14.4f, y1 = 16.8f)
                smoothQuadToRelative(dx1 = 0.85f, dy1 = -0.35f)
                close()
                // Outer disc: each end point here lies about 12 units from (12, 12), e.g. (3.52,
                // 20.5), so the disc touches all four viewport edges.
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
        return pauseCircleIcon!!
    }

private var pauseCircleIcon: ImageVector? = null
