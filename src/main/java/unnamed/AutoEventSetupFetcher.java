/*
 * Asks the server, through a GraphRequest with this device's advertiser ID, whether automatic
 * event setup is enabled, and saves the answer with the timestamp given at construction. It runs
 * only if the crash guard has not flagged AutoEventSetup, the feature flag is on and the app
 * settings allow auto events. The shared inProgress flag is cleared only when run finishes without
 * throwing.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.facebook.GraphRequest;

import org.json.JSONObject;

public final class AutoEventSetupFetcher implements Runnable {
    public final long timestamp;

    public AutoEventSetupFetcher(long j) {
        this.timestamp = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long j = this.timestamp;
        if (CrashGuard.isCrashing(AutoEventSetup.class)) {
            return;
        }
        try {
            if (AutoEventSetup.featureFlag.isEnabled()) {
                String str = null;
                AppSettingsProvider appSettingsProvider = AppSettingsProvider.instance;
                AppSettings appSettings = AppSettingsProvider.querySettings(SdkConfig.getApplicationId(), false);
                if (appSettings != null && appSettings.autoEventsEnabled) {
                    Context contextA = SdkConfig.getApplicationContext();
                    AdvertisingInfo advertisingInfo = AdvertisingInfo.Lookup.get(contextA);
                    if (advertisingInfo != null && advertisingInfo.getAdvertiserId() != null) {
                        str = advertisingInfo.getAdvertiserId();
                    }
                    // Without an advertiser ID no request is sent and the stored settings stay as
                    // they were.
                    if (str != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("advertiser_id", str);
                        bundle.putString("fields", "auto_event_setup_enabled");
                        GraphRequest graphRequestF = GraphRequest.b.f(null, "app", null);
                        graphRequestF.d_3 = bundle;
                        JSONObject jSONObject = graphRequestF.c().getJSONObject();
                        // A null JSON response leaves the stored settings untouched.
                        if (jSONObject != null) {
                            AutoEventSettings settings = AutoEventSetup.settings;
                            // A missing field counts as disabled, and the shared settings object
                            // is changed in place before it is saved.
                            settings.enabled = jSONObject.optBoolean("auto_event_setup_enabled", false);
                            settings.timestamp = j;
                            AutoEventSetup.store.save(settings);
                        }
                    }
                }
            }
            // Reached on every path that does not throw, including the skips above. A throw goes
            // to the handler and leaves the flag as it was.
            AutoEventSetup.inProgress.set(false);
        } catch (Throwable th) {
            CrashGuard.handleThrowable(AutoEventSetup.class, th);
        }
    }
}
