/*
 * Forwards text-drag callbacks to the stored r instance. b takes a start position from q(true),
 * stores it in p, resets the drag total r and calls z with Handle.Cursor. d adds each delta to r
 * and, when the resulting position maps to a new text offset, invokes c_3 with a collapsed range.
 * c and onStop both call z(null) and x(null), while a and onCancel do nothing.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.r;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public final class SelectionDragObserver implements TextDragObserver {
    public final r selectionState;

    public SelectionDragObserver(r manager) {
        this.selectionState = manager;
    }

    @Override // androidx.compose.foundation.text.TextDragObserver
    public final void a() {
    }

    @Override // androidx.compose.foundation.text.TextDragObserver
    public final void b(long j, SelectionAdjustment selectionAdjustment) {
        r manager = this.selectionState;
        long position = SelectionHandleDefaults.adjustedPosition(manager.q(true));
        StateHolder textDelegate = manager.d_3;
        // When d_3 or its layout result is null, nothing is written, so p and r keep their earlier
        // values.
        if (textDelegate != null) {
            MeasureResult2 layoutResult = textDelegate.layoutResult();
            if (layoutResult != null) {
                long beginPosition = layoutResult.toDecorationPosition(position);
                manager.p = beginPosition;
                manager.x(new ItemPredicate(beginPosition));
                ItemPredicate.Companion.getClass();
                // Resetting the total to 0 makes the sum in d start from the new begin position.
                manager.r = 0L;
                manager.z(Handle.Cursor);
                manager.E(false);
            }
        }
    }

    @Override // androidx.compose.foundation.text.TextDragObserver
    public final void c() {
        r manager = this.selectionState;
        manager.z(null);
        manager.x(null);
    }

    @Override // androidx.compose.foundation.text.TextDragObserver
    public final void d(long j) {
        r manager = this.selectionState;
        // The delta is added before the null checks, so r keeps growing even while no layout
        // result is available.
        manager.r = ItemPredicate.plus(manager.r, j);
        StateHolder textDelegate = manager.d_3;
        if (textDelegate != null) {
            MeasureResult2 layoutResult = textDelegate.layoutResult();
            if (layoutResult != null) {
                // The current position is the begin point plus the total drag. For example, begin
                // (10, 20) plus total (5, -3) gives (15, 17).
                long dragPosition = ItemPredicate.plus(manager.p, manager.r);
                manager.x(new ItemPredicate(dragPosition));
                // Maps the position to a layout offset, converts it through
                // b.transformedToOriginal, and builds a range whose start and end are both that
                // offset.
                int transformedToOriginal = manager.b.transformedToOriginal(layoutResult.offsetForPosition(manager.n().packedValue, true));
                long range = ComposeNodeSetters.textRange(transformedToOriginal, transformedToOriginal);
                // Skips any update while the drag stays on the same offset as the range in s().b,
                // so c_3 and the haptic fire only when the offset changes.
                if (!TextRangeUtils.isSame(range, manager.s().b)) {
                    StateHolder textDelegate2 = manager.d_3;
                    // Haptic feedback fires when d_3 is null or its touchMode is true, and only if
                    // l is set.
                    if (textDelegate2 == null || ((Boolean) textDelegate2.touchMode.getValue()).booleanValue()) {
                        HapticFeedback hapticFeedback = manager.l;
                        if (hapticFeedback != null) {
                            HapticFeedbackKind.Companion.getClass();
                            hapticFeedback.performHapticFeedback(HapticConstants.textHandleMove);
                        }
                    }
                    manager.c_3.invoke(r.g(manager.s().a, range));
                    manager.x = new TextRangeUtils(range);
                }
            }
        }
    }

    @Override // androidx.compose.foundation.text.TextDragObserver
    public final void onCancel() {
    }

    @Override // androidx.compose.foundation.text.TextDragObserver
    public final void onStop() {
        r manager = this.selectionState;
        manager.z(null);
        manager.x(null);
    }
}
