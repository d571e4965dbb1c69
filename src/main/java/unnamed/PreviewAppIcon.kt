/*
 * Pairs an icon bitmap with a list of prominent colors.
 */
package unnamed

import android.graphics.Bitmap

data class PreviewAppIcon(val bitmap: Bitmap, val prominentColors: List<ColorConstants>)
