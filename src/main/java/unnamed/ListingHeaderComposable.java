/*
 * Composable lambda that draws one of three listing header layouts from a title, subtitle and
 * shape, with classId choosing the layout. When called with a Composer, it sets the lowest bit of
 * its stored changed flags, runs them through updateChangedFlags and passes the result to the
 * chosen layout.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import com.global.listing_block.ui.ListingHeaderContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListingHeaderComposable implements Function2 {
   public final byte classId;
   public final int changed;
   public final Shape shape;
   public final String subtitle;
   public final String title;

   public ListingHeaderComposable(String title, String subtitle, Shape shape, int changed, byte classId) {
      this.classId = classId;
      this.title = title;
      this.subtitle = subtitle;
      this.shape = shape;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      byte classId = this.classId;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      int flags;
      // 0 selects the compact header, 1 the expanded one, and any other value the medium one.
      switch(classId) {
         case 0:
            // Example: stored changed 4 becomes 4 | 1 = 5 before updateChangedFlags.
            flags = ComposeUtils.updateChangedFlags(this.changed | 1);
            ListingHeaderContentKt.CompactListingHeader(this.title, this.subtitle, this.shape, composer, flags);
            break;
         case 1:
            flags = ComposeUtils.updateChangedFlags(this.changed | 1);
            ListingHeaderContentKt.ExpandedListingHeader(this.title, this.subtitle, this.shape, composer, flags);
            break;
         default:
            flags = ComposeUtils.updateChangedFlags(this.changed | 1);
            ListingHeaderContentKt.MediumListingHeader(this.title, this.subtitle, this.shape, composer, flags);
      }

      return Unit.INSTANCE;
   }
}
