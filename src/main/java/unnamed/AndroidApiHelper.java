/*
 * Static pass-throughs to Android platform APIs. They create a new AdData.Builder, get a
 * device-bound Context from Context.createDeviceContext, set an AudioTrack.Builder's context, and
 * cast an object to check that it is an AdSelectionManager. Each method makes one call and adds no
 * logic of its own.
 */
package unnamed;

import android.adservices.adselection.AdSelectionManager;
import android.adservices.common.AdData;
import android.content.Context;
import android.media.AudioTrack;

public abstract class AndroidApiHelper {
   public static AdData.Builder newAdDataBuilder() {
      return new AdData.Builder();
   }

   public static Context createDeviceContext(int deviceId, Context context) {
      return context.createDeviceContext(deviceId);
   }

   public static void setAudioContext(AudioTrack.Builder builder, Context context) {
      builder.setContext(context);
   }

   // fails with a ClassCastException unless the object is an AdSelectionManager
   public static void castToAdSelectionManager(Object manager) {
      AdSelectionManager adSelectionManager = (AdSelectionManager) manager;
   }
}
