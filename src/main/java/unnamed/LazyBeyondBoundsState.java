/*
 * Adapts a lazy list's state to the lazy layout beyond-bounds interface. Item counts and the list
 * of item infos are read through the held state object on every call, so results track the current
 * layout. Start and end indices are widened by a fixed beyond-bounds count and clamped to valid
 * indices.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState;

import kotlin.collections.CollectionsKt;

public final class LazyBeyondBoundsState implements LazyLayoutBeyondBoundsState {
   public final int beyondBoundsCount;
   public final androidx.compose.foundation.lazy.b listState;

   public LazyBeyondBoundsState(androidx.compose.foundation.lazy.b listState, int i) {
      super();
      this.listState = listState;
      this.beyondBoundsCount = i;
   }

   @Override
   public int getItemCount() {
      return this.listState.j().b();
   }

   @Override
   public boolean a() {
      // True whenever the item info list is non-empty; the XOR with true negates isEmpty.
      return this.listState.j().h().isEmpty() ^ true;
   }

   @Override
   public int b() {
      if (this.listState.j().h().isEmpty()) {
         return 0;
      }
      int i = BindingExtensions.viewportSize(this.listState.j());
      int itemSize = ItemListContent.averageItemSize(this.listState.j());
      // Without a known item size at least one item is assumed.
      if (itemSize == 0) {
         return 1;
      }
      // Example: a viewport of 500 and an average item size of 120 give 500 / 120 = 4; a smaller
      // viewport such as 100 gives 0, which is raised to 1.
      i /= itemSize;
      return i < 1 ? 1 : i;
   }

   @Override
   public int c() {
      // Subtracts the count from the state's h() value and clamps at 0; for example, 3 - 5 gives
      // 0.
      return Math.max(0, this.listState.h() - this.beyondBoundsCount);
   }

   @Override
   public int d() {
      // Takes the index of the item info that CollectionsKt.W picks and adds the count, capped at
      // the last item index; for example, index 8, count 2 and 10 items give min(9, 10) = 9.
      return Math.min(this.getItemCount() - 1, ((LazyListItemInfo) CollectionsKt.W(this.listState.j().h())).getIndex() + this.beyondBoundsCount);
   }
}
