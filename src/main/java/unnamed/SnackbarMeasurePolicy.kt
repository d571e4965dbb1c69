/*
 * Lays out a snackbar from children tagged "text", "action" and "dismissAction". "text" must
 * exist, or `first` throws `NoSuchElementException`; the other two are optional. The buttons are
 * measured first, and their widths are taken from the container width to size the text. The text's
 * first and last baselines then decide between single-line and multi-line layout, which set the
 * height and vertical offsets. Dismiss sits at the end edge with the action just before it, and
 * `placeRelative` mirrors these positions in right-to-left layouts.
 */
package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import kotlin.math.max
import kotlin.math.min

class SnackbarMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Width is capped by the token maximum: with maxWidth 1000 px and a cap of 600 px the
        // container is 600 px.
        val containerWidth = min(constraints.maxWidth, SnackbarTokens.containerMaxWidth.roundToPx())

        // Both buttons get the full incoming constraints, not the width left over after the text.
        val actionPlaceable = measurables
            .firstOrNull { it.layoutId == "action" }
            ?.measure(constraints)
        val dismissPlaceable = measurables
            .firstOrNull { it.layoutId == "dismissAction" }
            ?.measure(constraints)

        // A missing button counts as zero width and height, so the arithmetic below needs no null
        // checks.
        val actionWidth = actionPlaceable?.width ?: 0
        val actionHeight = actionPlaceable?.height ?: 0
        val dismissWidth = dismissPlaceable?.width ?: 0
        val dismissHeight = dismissPlaceable?.height ?: 0

        // Without a dismiss action the text keeps a spacing towards the end
        val currentHorizontalPadding = if (dismissWidth == 0) SnackbarTokens.trailingSpacing.roundToPx() else 0
        // Example: container 600, action 120, dismiss 48, padding 0 gives 432. If the buttons use
        // up the width, the result is still raised to `minWidth`.
        val textWidth = (containerWidth -
            actionWidth -
            dismissWidth -
            currentHorizontalPadding)
            .coerceAtLeast(constraints.minWidth)

        // `minHeight` is 0 so the text keeps its natural height, because the snackbar height is
        // decided only after measuring.
        val textPlaceable = measurables
            .first { it.layoutId == "text" }
            .measure(constraints.copy(maxWidth = textWidth, minHeight = 0))

        val firstBaseline = textPlaceable[FirstBaseline]
        val lastBaseline = textPlaceable[LastBaseline]

        val dismissX = containerWidth - dismissWidth
        val actionX = dismissX - actionWidth

        // Text with no baselines counts as single-line.
        val isMultiLine = firstBaseline != lastBaseline &&
            firstBaseline != AlignmentLine.Unspecified &&
            lastBaseline != AlignmentLine.Unspecified

        val snackbarHeight: Int
        val textVerticalPos: Int
        val actionY: Int
        if (!isMultiLine) {
            snackbarHeight = max(
                SnackbarHeightTokens.singleLineHeight.roundToPx(),
                max(actionHeight, dismissHeight),
            )
            // Centres the text: height 48 with text 20 gives an offset of 14.
            textVerticalPos = (snackbarHeight - textPlaceable.height) / 2
            // Align the action's first baseline with the text's first baseline
            val actionFirstBaseline = actionPlaceable?.get(FirstBaseline) ?: AlignmentLine.Unspecified
            actionY = if (actionFirstBaseline != AlignmentLine.Unspecified) {
                // Moves the action so its first baseline lines up with the text's: text baseline
                // 15, offset 14, action baseline 20 gives y = 9.
                firstBaseline + textVerticalPos - actionFirstBaseline
            } else {
                0
            }
        } else {
            // Places the text's first baseline at the token offset from the top, and the height
            // grows past `twoLineHeight` to fit the text.
            textVerticalPos = SnackbarTokens.firstBaselineOffset.roundToPx() - firstBaseline
            snackbarHeight = max(
                SnackbarHeightTokens.twoLineHeight.roundToPx(),
                textPlaceable.height + textVerticalPos,
            )
            // In multi-line layout the action is centred vertically instead of baseline-aligned.
            actionY = if (actionPlaceable != null) (snackbarHeight - actionPlaceable.height) / 2 else 0
        }

        // Dismiss is centred vertically in both cases.
        val dismissY = if (dismissPlaceable != null) (snackbarHeight - dismissPlaceable.height) / 2 else 0

        return layout(containerWidth, snackbarHeight) {
            textPlaceable.placeRelative(0, textVerticalPos)
            dismissPlaceable?.placeRelative(dismissX, dismissY)
            actionPlaceable?.placeRelative(actionX, actionY)
        }
    }
}
