/*
 * Deferred accessor that hands the stored BrazeGeofence to BrazeGeofenceManager.n for kind 0 and
 * to com.braze.storage.b2.a for any other kind, and returns that call's result.
 */
package unnamed;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.BrazeGeofence;

import kotlin.jvm.functions.Function0;

public final class GeofenceGetter implements Function0 {

   public final byte kind;

   public GeofenceGetter(BrazeGeofence brazeGeofence, byte kind) {
      this.kind = kind;
      this.geofence = brazeGeofence;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            return BrazeGeofenceManager.n(this.geofence);
         default:
            return com.braze.storage.b2.a(this.geofence);
      }
   }

   public final BrazeGeofence geofence;
}
