/*
 * Builds a vector image on first read and caches it in a top-level mutable variable, so later
 * reads reuse the same instance. The getter returns the cached value when it is non-null.
 * Otherwise it builds a 24 by 11 dp image and clips drawing to a rectangle. It adds four solid,
 * opaque fill paths, then stores the built result in the cache before returning it.
 */
package com.global.ui_components.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Stays null until the first read of plus. Because it is a public var, anything assigned here is
 * returned unchanged by every later read.
 */
var plusIcon: ImageVector? = null

val plus: ImageVector get() {
	// The viewport equals the default size, so one path unit maps to one dp; for example, x = 24
	// is the right edge at 24 dp.
	return plusIcon ?: ImageVector.Builder(name = "Plus", defaultWidth = 24.0.dp, defaultHeight = 11.0.dp,
				viewportWidth = 24.0f, viewportHeight = 11.0f).apply {
		// The clip spans 0..24 across but only 0..10.985 down, just short of the 11-unit viewport,
		// so nothing is drawn in the bottom 0.015 units.
		group(clipPathData = PathData {
			moveTo(0.0f, 0.0f)
			horizontalLineToRelative(24.0f)
			verticalLineToRelative(10.985f)
			horizontalLineToRelative(-24.0f)
			close()
		}) {
			// The alpha byte FF makes the fill fully opaque.
			path(fill = SolidColor(Color(0xFF292D3D)), pathFillType = PathFillType.NonZero) {
				moveTo(7.137f, 5.558f)
				curveTo(7.137f, 7.399f, 5.858f, 9.014f, 3.941f, 9.014f)
				curveTo(3.16f, 9.014f, 2.497f, 8.776f, 1.965f, 8.194f)
				// Its control points lie on the segment between its ends, with x fixed at 1.965,
				// so this curve draws a straight line. Only curves whose control points leave that
				// line, like the next one, produce bends.
				curveTo(1.965f, 8.687f, 1.965f, 9.181f, 1.965f, 9.674f)
				curveTo(1.965f, 10.398f, 1.378f, 10.985f, 0.653f, 10.985f)
				curveTo(0.436f, 10.985f, 0.218f, 10.985f, 0.0f, 10.985f)
				curveTo(0.0f, 8.056f, 0.0f, 5.126f, 0.0f, 2.197f)
				curveTo(0.615f, 2.197f, 1.231f, 2.197f, 1.846f, 2.197f)
				curveTo(1.846f, 2.439f, 1.846f, 2.68f, 1.846f, 2.921f)
				curveTo(1.858f, 2.921f, 1.87f, 2.921f, 1.882f, 2.921f)
				curveTo(2.391f, 2.28f, 3.124f, 1.971f, 3.929f, 1.971f)
				curveTo(5.965f, 1.971f, 7.137f, 3.646f, 7.137f, 5.558f)
				close()
				// This second subpath runs opposite to the first: right, top, left, bottom versus
				// right, bottom, left, top on screen. Under NonZero filling, it therefore cuts a
				// hole instead of adding fill.
				moveTo(5.172f, 5.498f)
				curveTo(5.172f, 4.56f, 4.474f, 3.812f, 3.527f, 3.812f)
				curveTo(2.58f, 3.812f, 1.882f, 4.56f, 1.882f, 5.498f)
				curveTo(1.882f, 6.425f, 2.592f, 7.173f, 3.527f, 7.173f)
				curveTo(4.462f, 7.173f, 5.172f, 6.425f, 5.172f, 5.498f)
				close()
			}
			// This shape is a bar from y 0 to 8.788 and x 8.137 to 10.101. Only its top-right
			// corner is rounded, by the single curve that bends.
			path(fill = SolidColor(Color(0xFF292D3D)), pathFillType = PathFillType.NonZero) {
				moveTo(10.101f, 8.788f)
				curveTo(9.446f, 8.788f, 8.792f, 8.788f, 8.137f, 8.788f)
				curveTo(8.137f, 5.859f, 8.137f, 2.929f, 8.137f, 0.0f)
				curveTo(8.282f, 0.0f, 8.427f, 0.0f, 8.571f, 0.0f)
				curveTo(9.416f, 0.0f, 10.101f, 0.685f, 10.101f, 1.53f)
				curveTo(10.101f, 3.949f, 10.101f, 6.369f, 10.101f, 8.788f)
				close()
			}
			path(fill = SolidColor(Color(0xFF292D3D)), pathFillType = PathFillType.NonZero) {
				moveTo(17.606f, 8.788f)
				curveTo(16.987f, 8.788f, 16.368f, 8.788f, 15.748f, 8.788f)
				curveTo(15.748f, 8.555f, 15.748f, 8.321f, 15.748f, 8.087f)
				curveTo(15.74f, 8.087f, 15.733f, 8.087f, 15.725f, 8.087f)
				curveTo(15.382f, 8.8f, 14.754f, 9.002f, 14.02f, 9.002f)
				curveTo(13.299f, 9.002f, 12.565f, 8.752f, 12.091f, 8.171f)
				curveTo(11.559f, 7.505f, 11.5f, 6.959f, 11.5f, 6.14f)
				curveTo(11.5f, 4.826f, 11.5f, 3.511f, 11.5f, 2.197f)
				curveTo(11.717f, 2.197f, 11.935f, 2.197f, 12.153f, 2.197f)
				curveTo(12.877f, 2.197f, 13.464f, 2.784f, 13.464f, 3.508f)
				curveTo(13.464f, 4.287f, 13.464f, 5.065f, 13.464f, 5.843f)
				curveTo(13.464f, 6.591f, 13.63f, 7.161f, 14.517f, 7.161f)
				curveTo(15.334f, 7.161f, 15.642f, 6.579f, 15.642f, 5.819f)
				curveTo(15.642f, 5.049f, 15.642f, 4.279f, 15.642f, 3.508f)
				curveTo(15.642f, 2.784f, 16.229f, 2.197f, 16.953f, 2.197f)
				curveTo(17.171f, 2.197f, 17.389f, 2.197f, 17.606f, 2.197f)
				curveTo(17.606f, 4.394f, 17.606f, 6.591f, 17.606f, 8.788f)
				close()
			}
			// This last shape reaches x 23.947, inside the 24-unit clip edge, so none of it is cut
			// off horizontally.
			path(fill = SolidColor(Color(0xFF292D3D)), pathFillType = PathFillType.NonZero) {
				moveTo(23.947f, 6.769f)
				curveTo(23.947f, 8.254f, 22.61f, 9.014f, 21.273f, 9.014f)
				curveTo(19.9f, 9.014f, 18.752f, 8.277f, 18.598f, 6.829f)
				curveTo(19.249f, 6.829f, 19.9f, 6.829f, 20.551f, 6.829f)
				curveTo(20.61f, 7.232f, 20.906f, 7.434f, 21.296f, 7.434f)
				curveTo(21.592f, 7.434f, 21.983f, 7.268f, 21.983f, 6.924f)
				curveTo(21.983f, 6.449f, 21.45f, 6.306f, 21.095f, 6.164f)
				curveTo(20.811f, 6.069f, 20.527f, 5.974f, 20.243f, 5.867f)
				curveTo(19.462f, 5.582f, 18.681f, 5.071f, 18.681f, 4.145f)
				curveTo(18.681f, 2.767f, 19.959f, 1.971f, 21.225f, 1.971f)
				curveTo(22.539f, 1.971f, 23.616f, 2.648f, 23.746f, 4.05f)
				curveTo(23.103f, 4.05f, 22.46f, 4.05f, 21.817f, 4.05f)
				curveTo(21.805f, 3.682f, 21.545f, 3.551f, 21.202f, 3.551f)
				curveTo(20.941f, 3.551f, 20.645f, 3.693f, 20.645f, 3.99f)
				curveTo(20.645f, 5.023f, 23.947f, 4.442f, 23.947f, 6.769f)
				close()
			}
		}
	}.build().also { plusIcon = it }
}
