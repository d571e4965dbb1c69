/*
 * Describes a pager to Compose's beyond-bounds layout logic by reading the given pager state. It
 * reports the item count, whether m().r() has any entries, and how many pages fit in the viewport.
 * It also gives a first and last index, widened by beyondPageCount and clamped to the page range.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState;
import androidx.compose.foundation.pager.PageInfo;

import kotlin.collections.CollectionsKt;

public final class PagerBeyondBoundsState implements LazyLayoutBeyondBoundsState {
    public final androidx.compose.foundation.pager.d pagerState;
    public final int beyondPageCount;

    public PagerBeyondBoundsState(androidx.compose.foundation.pager.d pagerState, int beyondPageCount) {
        this.pagerState = pagerState;
        this.beyondPageCount = beyondPageCount;
    }

    @Override
    public final boolean a() {
        return !this.pagerState.m().r().isEmpty();
    }

    @Override
    public final int b() {
        if (this.pagerState.m().r().size() == 0) {
            return 0;
        } else {
            int available = ReceiverRegistrar.viewportSize(this.pagerState.m());
            int pageExtent = this.pagerState.m().m();
            int stride = this.pagerState.m().s();
            stride += pageExtent;
            int pages;
            if (stride != 0) {
                // With 1000 available, m() 300 and s() 20, the result is 1000 / 320 = 3; a result
                // below 1, or a stride of 0, yields 1.
                pages = available / stride;
                if (pages >= 1) {
                    return pages;
                }
            }

            pages = 1;
            return pages;
        }
    }

    @Override
    public final int c() {
        return Math.max(0, this.pagerState.e - this.beyondPageCount);
    }

    @Override
    public final int d() {
        // Clamped to n() - 1, so with n() 5, a page index of 3 and beyondPageCount 2 the result is
        // 4.
        return Math.min(this.pagerState.n() - 1, ((PageInfo)CollectionsKt.W(this.pagerState.m().r())).getIndex() + this.beyondPageCount);
    }

    @Override
    public final int getItemCount() {
        return this.pagerState.n();
    }
}
