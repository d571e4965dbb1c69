/*
 * Composable lambda that forwards its captured preview name, group, class, flags and seed to
 * host.a. Which of its two modes runs depends on which constructor built it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewComposableLambda implements Function2 {
   public final byte kind;
   public final androidx.compose.ui.tooling.a_2 host;
   public final String previewName;
   public final String previewGroup;
   public final Class previewClass;
   public final int previewFlags;
   public final long previewSeed;

   /**
    * The trailing int is not stored; this constructor differs only in selecting kind 1.
    */
   public PreviewComposableLambda(androidx.compose.ui.tooling.a_2 host, String previewName, String previewGroup, Class previewClass, int previewFlags, long previewSeed, int ignored) {
      super();
      this.kind = 1;
      this.host = host;
      this.previewName = previewName;
      this.previewGroup = previewGroup;
      this.previewClass = previewClass;
      this.previewFlags = previewFlags;
      this.previewSeed = previewSeed;
   }

   public PreviewComposableLambda(androidx.compose.ui.tooling.a_2 host, String previewName, String previewGroup, Class previewClass, int previewFlags, long previewSeed) {
      super();
      this.kind = 0;
      this.host = host;
      this.previewName = previewName;
      this.previewGroup = previewGroup;
      this.previewClass = previewClass;
      this.previewFlags = previewFlags;
      this.previewSeed = previewSeed;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      if (this.kind != 0) {
         Composer composer = (Composer)p1;
         ((Integer)p2).getClass();
         int toolingState = androidx.compose.ui.tooling.a_2.q;
         // Kind 1 ignores the incoming Integer and passes host.a the value from
         // updateChangedFlags(1).
         int changed = ComposeUtils.updateChangedFlags(1);
         this.host.a(this.previewName, this.previewGroup, this.previewClass, this.previewFlags, this.previewSeed, composer, changed);
      } else {
         Composer composer = (Composer)p1;
         int flags = (Integer)p2;
         int toolingState = androidx.compose.ui.tooling.a_2.q;
         // For kind 0, the incoming int is split into two arguments to composer.q. The first is
         // bit 0, and the second is true unless the low two bits equal 2, so flags 2 gives false
         // and flags 3 gives true. When q returns true, host.a runs with 0. Otherwise composer.D
         // runs and host.a is not called.
         if (composer.q(flags & 1, (flags & 3) != 2)) {
            ComposeRuntimeMarker marker = androidx.compose.runtime.a_2.a;
            this.host.a(this.previewName, this.previewGroup, this.previewClass, this.previewFlags, this.previewSeed, composer, 0);
         } else {
            composer.D();
         }
      }

      return Unit.INSTANCE;
   }
}
