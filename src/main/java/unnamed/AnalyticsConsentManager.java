/*
 * Holds a ConsentClient built from the context with default options, a fixed timeout, and a
 * main-looper handler, all set once at construction; LOGGER is shared by every instance.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

public final class AnalyticsConsentManager {
   public final ConsentClient client;
   public final MainLooperHandler handler;
   public final long timeout;
   public static final TagLogger LOGGER = new TagLogger("AnalyticsConsent");

   public AnalyticsConsentManager(Context context, long timeout) {
      Api api = ConsentApis.API;
      this.client = new ConsentClient(context, new ConsentClientOptions());
      this.timeout = timeout;
      this.handler = new MainLooperHandler(Looper.getMainLooper());
   }
}
