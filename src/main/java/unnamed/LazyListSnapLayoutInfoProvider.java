/*
 * Computes snapping distances for a lazy list: one method picks the nearest snap point around the
 * current scroll based on fling direction, the other shortens a decay distance by one average item
 * size. Both read the visible items fresh from the list state on each call, so results follow the
 * latest layout.
 */
package unnamed;

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;

import java.util.List;

public final class LazyListSnapLayoutInfoProvider implements SnapLayoutInfoProvider {
    public final androidx.compose.foundation.lazy.b lazyListState;
    public final SnapPosition snapPosition;

    public LazyListSnapLayoutInfoProvider(androidx.compose.foundation.lazy.b lazyListState, SnapPosition snapPosition) {
        this.lazyListState = lazyListState;
        this.snapPosition = snapPosition;
    }

    @Override // androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
    public final float a(float velocity) {
        LazyListSnapVisibleItemInfo snapItemInfo;
        List<LazyListItemInfo> visibleItems = this.lazyListState.j().h();
        int size = visibleItems.size();
        // Closest snap distance at or before zero, and closest at or after zero
        float lowerBound = Float.NEGATIVE_INFINITY;
        float upperBound = Float.POSITIVE_INFINITY;
        for (int i = 0; i < size; i++) {
            LazyListItemInfo itemInfo = visibleItems.get(i);
            if (!(itemInfo instanceof LazyListSnapVisibleItemInfo)) {
                snapItemInfo = null;
            } else {
                snapItemInfo = (LazyListSnapVisibleItemInfo) itemInfo;
            }
            boolean excluded = false;
            // Items of the snap info subtype flagged as excluded are skipped; plain item infos are
            // always considered.
            if (snapItemInfo != null && snapItemInfo.excludedFromSnapping) {
                excluded = true;
            }
            if (!excluded) {
                androidx.compose.foundation.lazy.b state = this.lazyListState;
                int layoutSize = BindingExtensions.viewportSize(state.j());
                int beforeContentPadding = state.j().f();
                int afterContentPadding = state.j().e();
                int itemSize = itemInfo.b();
                int itemOffset = itemInfo.getOffset();
                state.j().b();
                // Distance from an item's offset to its snap anchor; an exact 0 sets both bounds,
                // and for example offsets -30 and 50 leave lower at -30 and upper at 50.
                float offset = (float) itemOffset - this.snapPosition.d(layoutSize, itemSize, beforeContentPadding, afterContentPadding);
                if (offset <= 0.0f && offset > lowerBound) {
                    lowerBound = offset;
                }
                if (offset >= 0.0f && offset < upperBound) {
                    upperBound = offset;
                }
            }
        }
        int direction = BindingExtensions.snapDirection(velocity, ((ScrollConfig) this.lazyListState.f.getValue()).density);
        SnapDirection.Companion.getClass();
        // With no direction the smaller absolute distance wins, ties going to upper, so -30
        // against 50 picks -30; the next direction takes upper, previous keeps lower, and any
        // other value yields 0.
        if (direction == 0) {
            if (Math.abs(upperBound) <= Math.abs(lowerBound)) {
                lowerBound = upperBound;
            }
        } else if (direction != (SnapDirection.next ? 1 : 0)) {
            if (direction != SnapDirection.previous) {
                lowerBound = 0.0f;
            }
        } else {
            lowerBound = upperBound;
        }
        // A bound still infinite means no eligible item lay on that side, so no snap movement is
        // returned.
        if (lowerBound == Float.POSITIVE_INFINITY || lowerBound == Float.NEGATIVE_INFINITY) {
            return 0.0f;
        }
        return lowerBound;
    }

    @Override // androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
    public final float b(float velocity, float decayOffset) {
        int averageItemSize = 0;
        float absOffset = Math.abs(decayOffset);
        LazyListLayoutInfo layoutInfo = this.lazyListState.j();
        // Count is 0 for an empty visible list, which leaves the average at 0 so decayOffset comes
        // back unchanged.
        int size = layoutInfo.h().isEmpty() ^ true ? layoutInfo.h().size() : 0;
        List<LazyListItemInfo> visibleItems = layoutInfo.h();
        int count = visibleItems.size();
        int totalSize = 0;
        for (int i = 0; i < count; i++) {
            totalSize += visibleItems.get(i).b();
        }
        if (size != 0) {
            // Integer division truncates; sizes 100, 120 and 110 give 330 / 3 = 110.
            averageItemSize = totalSize / size;
        }
        float remaining = absOffset - averageItemSize;
        if (remaining < 0.0f) {
            remaining = 0.0f;
        }
        // The magnitude is reduced by one average item, clamped at zero, then given the original
        // sign: decayOffset -500 with average 110 gives -390, and -80 gives 0.
        return Math.signum(decayOffset) * remaining;
    }
}
