/*
 * Captures every argument of one call to coil.compose.a_2.c so that the call can be replayed.
 * invoke receives a Composer and repeats the call with the stored values. The second argument of
 * invoke is ignored, and the stored changedFlags are used instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AsyncImageContent2 implements Function2 {
   public final Modifier modifier;
   public final coil.compose.b painterSource;
   public final String contentDescription;
   public final Alignment alignment;
   public final ContentScale contentScale;
   public final float alpha;
   public final ColorFilterParams colorFilter;
   public final boolean isPreview;
   /**
    * Change-tracking bits from the captured call; invoke sets bit 0 before passing them on.
    */
   public final int changedFlags;

   public AsyncImageContent2(Modifier modifier, coil.compose.b painterSource, String contentDescription, Alignment alignment, ContentScale contentScale, float alpha, ColorFilterParams colorFilter, boolean isPreview, int changedFlags) {
      super();
      this.modifier = modifier;
      this.painterSource = painterSource;
      this.contentDescription = contentDescription;
      this.alignment = alignment;
      this.contentScale = contentScale;
      this.alpha = alpha;
      this.colorFilter = colorFilter;
      this.isPreview = isPreview;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // changedFlags | 1 forces the lowest bit on, so 6 becomes 7, and the result goes through
      // ComposeUtils.updateChangedFlags before the call.
      coil.compose.a_2.c(this.modifier, this.painterSource, this.contentDescription, this.alignment, this.contentScale, this.alpha, this.colorFilter, this.isPreview, (Composer)composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
      return Unit.INSTANCE;
   }
}
