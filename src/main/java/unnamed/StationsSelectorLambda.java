/*
 * Composable lambda that draws one part of a station's metadata: MetadataDetails when kind is 0,
 * and MetadataTitle for any other kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.global.stations_selector.domain.data.StationMetadata;
import com.global.stations_selector.ui.StationsSelectorContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StationsSelectorLambda implements Function2 {
   public final byte kind;
   public final StationMetadata metadata;

   /**
    * The int argument is not stored.
    */
   public StationsSelectorLambda(StationMetadata metadata, int ignored, byte kind) {
      this.kind = kind;
      this.metadata = metadata;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      byte kind = this.kind;
      Composer composer = (Composer)p1;
      ((Integer)p2).getClass();
      switch (kind) {
         case 0: {
            int changed = ComposeUtils.updateChangedFlags(1);
            StationsSelectorContentKt.MetadataDetails(this.metadata, composer, changed);
            break;
         }
         default: {
            int changed = ComposeUtils.updateChangedFlags(1);
            StationsSelectorContentKt.MetadataTitle(this.metadata, composer, changed);
         }
      }

      return Unit.INSTANCE;
   }
}
