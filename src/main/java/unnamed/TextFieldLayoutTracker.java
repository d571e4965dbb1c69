/*
 * Keeps snapshot state for a text field (its text layout result and its focused and decorated
 * coordinates) and uses it to map pointer offsets onto the text. `convertToLocalOffset` clamps an
 * offset into a rectangle derived from the two coordinate holders. `getOffsetForPosition` and
 * `isPointInText` convert the clamped offset to a text layout position and query the layout. All
 * holders start as null, so until they are set, clamping uses ZERO and the queries return -1 or
 * false. Set the coordinates before relying on the results.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.HeightForSingleLineFieldProvider;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class TextFieldLayoutTracker
        implements HeightForSingleLineFieldProvider {
    public final LayoutResultState textLayoutResult;
    public final WeatherSettingsStore decoratedCoordinates;
    public final androidx.compose.foundation.relocation.a_2 bringIntoViewRequester;
    public final WeatherSettingsStore viewportState;
    public final WeatherSettingsStore focusedCoordinates;

    {
        textLayoutResult = new LayoutResultState();
        SnapshotPolicy policy = SnapshotPolicy.INSTANCE;
        focusedCoordinates = new WeatherSettingsStore(null, policy);
        viewportState = new WeatherSettingsStore(null, policy);
        decoratedCoordinates = new WeatherSettingsStore(null, policy);
        ComposeAndroidUtils.newStateHolder(new Dp(0.0f));
        bringIntoViewRequester = new androidx.compose.foundation.relocation.a_2();
    }

    /**
     * Constrains the offset to the bounds of the focused coordinates as seen from the
     * decorated coordinates; uses an empty rectangle when those bounds are unavailable.
     */
    public final long convertToLocalOffset(long offset) {
        LayoutCoordinates focused = this.getFocusedCoordinates();
        ActionModeOptions bounds;
        if (focused != null) {
            // When `d()` on the focused coordinates is false, the bounds fall back to ZERO without
            // consulting the decorated coordinates.
            if (focused.d()) {
                LayoutCoordinates decorated = this.getDecoratedCoordinates();
                if (decorated != null) {
                    // Asks the decorated coordinates for the focused coordinates' bounds in their
                    // own space.
                    bounds = decorated.S(focused, true);
                } else {
                    bounds = null;
                }
            } else {
                ActionModeOptions.Companion.getClass();
                bounds = ActionModeOptions.ZERO;
            }
            // Covers a missing decorated holder, the only way `bounds` can still be null here.
            if (bounds == null) {
                ActionModeOptions.Companion.getClass();
                bounds = ActionModeOptions.ZERO;
            }
        } else {
            ActionModeOptions.Companion.getClass();
            bounds = ActionModeOptions.ZERO;
        }
        // With ZERO bounds, every offset is clamped into that rectangle rather than kept as given.
        return FlowBuilders.coerceIn(offset, bounds);
    }

    public final LayoutCoordinates getDecoratedCoordinates() {
        return (LayoutCoordinates) decoratedCoordinates.getValue();
    }

    public final ItemMeasureState getTextLayoutResult() {
        return (ItemMeasureState) textLayoutResult.getValue();
    }

    /**
     * If [convertOffset] is false, the [offset] is not constrained first.
     * Returns -1 when there is no text layout yet.
     */
    public final int getOffsetForPosition(long offset, boolean convertOffset) {

        ItemMeasureState layoutResult = getTextLayoutResult();
        if (layoutResult == null) {
            return -1;
        }

        // Converts the offset to a text layout position first, then passes it to the layout's `q`.
        return layoutResult.layout.q(
                FlowBuilders.toTextLayoutPosition(
                        this,
                        convertOffset ? convertToLocalOffset(offset) : offset
                )
        );
    }

    public final LayoutCoordinates getFocusedCoordinates() {
        return (LayoutCoordinates) focusedCoordinates.getValue();
    }

    public final boolean isPointInText(long offset) {
        ItemMeasureState layoutResult = getTextLayoutResult();
        if (layoutResult != null) {
            androidx.compose.ui.text.f layout = layoutResult.layout;
            // Unlike getOffsetForPosition, this path always clamps before converting.
            offset = FlowBuilders.toTextLayoutPosition(this, this.convertToLocalOffset(offset));
            // The packed offset holds x in the high 32 bits and y in the low 32 bits
            int line = layout.k(Float.intBitsToFloat((int) (0xFFFFFFFFL & offset)));
            // Both bounds are inclusive, so a point exactly on a line's edge counts as inside.
            return Float.intBitsToFloat((int) (offset >> 32)) >= layout.m(line)
                    && Float.intBitsToFloat((int) (offset >> 32)) <= layout.n(line);
        }
        return false;
    }
}
