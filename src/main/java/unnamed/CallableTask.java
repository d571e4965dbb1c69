/*
 * Defers one of eleven small jobs behind a single Callable, chosen by the type byte and fed the
 * payload object. Branches read advertising and tracking state, check and consume a crash marker
 * file, read configuration, preference and stream values, wrap a JavaScript reply proxy, or fetch
 * crash-reporting settings as JSON. No state is shared between calls; each branch casts the
 * payload to the class it expects and returns a boxed result.
 */
package unnamed;

import android.content.Context;

import com.global.ads.AdvertisingInfo;
import com.global.ads.AdvertisingInfoProvider;
import com.global.ads.AnalyticsInfoProvider;
import com.global.guacamole.playback.streams.identifiers.LiveRestartStreamIdentifier;
import com.global.guacamole.storage.Preferences;
import com.global.logger.api.crashlytics.CrashlyticsLogger;
import com.google.firebase.crashlytics.internal.settings.b;
import com.google.firebase.crashlytics.internal.settings.d;
import com.rudderstack.android.ruddermetricsreporterandroid.internal.error.RootDetector;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.json.JSONObject;

// Runs one of several deferred jobs, selected by type, on the given payload.
public final class CallableTask implements Callable {
    /**
     * Values 0 to 9 select specific jobs and any other value falls through to the settings fetch,
     * so the payload must match the class that branch casts to or call() throws
     * ClassCastException.
     */
    public final byte type;
    public final Object payload;

    public CallableTask(byte type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        Object payload = this.payload;
        // Shared false default, returned by case 0 when the availability check fails or the lookup
        // throws, and by case 3 when neither condition sets it.
        boolean resultBool = false;
        switch (this.type) {
            case 0:
                AdvertisingInfoProvider provider = (AdvertisingInfoProvider) payload;
                Context context = provider.context;
                try {
                    // Only query the advertising id when Play services reports success (0).
                    if (com.google.android.gms.common.a_2.b.b(com.google.android.gms.common.a_2.a, context) == 0) {
                        resultBool = provider.advertisingClientInfo.invoke(context).limitAdTrackingEnabled;
                    }
                } catch (Exception e) {
                    // The failure is logged rather than thrown, so the branch still returns false.
                    CrashlyticsLogger.INSTANCE.logException(e);
                }
                return resultBool;

            case 1:
                AdvertisingInfo advertisingInfo;
                AnalyticsInfoProvider provider1 = (AnalyticsInfoProvider) payload;
                Context context1 = provider1.context;
                try {
                    AdvertisingIdClientUtil.Info info =
                            AdvertisingIdClientUtil.getAdvertisingIdInfo(context1);
                    AdvertisingInfo.Companion companion = AdvertisingInfo.companion;
                    advertisingInfo = companion.fromAdvertisingIdClientInfo(info);
                } catch (Exception e) {
                    AnalyticsInfoProvider.logger.d("AdvertisingIdClient (sync) Fail", e);
                    // Any failure collapses to the EMPTY instance instead of propagating, so this
                    // branch returns a value even when the id lookup throws.
                    advertisingInfo = AdvertisingInfo.EMPTY;
                }
                return advertisingInfo;

            case 2:
                return ((Function0) payload).invoke();

            case 3:
                Object crashlyticsHolder = payload;
                com.google.firebase.crashlytics.internal.common.c controller
                        = ((CrashlyticsHolder) crashlyticsHolder).controller;
                controller.getClass();
                com.google.firebase.crashlytics.internal.concurrency.a_2.a();
                MarkerFileCreator markerFileCreator = controller.c;
                CrashFileStore localFileStore = markerFileCreator.directory;
                String fileName = markerFileCreator.fileName;
                localFileStore.getClass();
                // With no marker present, the result becomes true only when controller.d() yields
                // a non-null id and controller.j.d accepts it; otherwise it stays false.
                if (!new File(localFileStore.directory, fileName).exists()) {
                    String previousSessionId = controller.d();
                    if (previousSessionId != null && controller.j.d(previousSessionId)) {
                        resultBool = true;
                    }
                } else {
                    // A leftover marker means the previous run crashed; consume it.
                    SdkLogger logger = SdkLogger.DEFAULT;
                    logger.verbose("Found previous crash marker.");
                    CrashFileStore markerFileStore = markerFileCreator.directory;
                    markerFileStore.getClass();
                    File markerFile = new File(markerFileStore.directory, fileName);
                    // The result of delete is ignored, so true is returned whether or not the file
                    // was actually removed.
                    markerFile.delete();
                    resultBool = true;
                }
                return resultBool;

            case 4:
                Object rootDetector = payload;
                ((RootDetector) rootDetector).getClass();
                return ((RootDetector) rootDetector).d();

            case 5:
                return ((com.global.configuration.global.GlobalConfigInteractorImpl) payload).configProvider.getConfig().getFeatures();

            case 6:
                JsReplyProxyBoundaryInterface boundaryInterface = (JsReplyProxyBoundaryInterface) payload;
                return new JsReplyProxyAdapter(boundaryInterface);

            case 7:
                return ((LiveRestartStreamIdentifier) payload).getRestartedShow();

            case 8:
                return ((com.global.settings.platform.PlaybackPreferencesImpl) payload).isHdRadioEnabled();

            case 9:
                Preferences preferences = (Preferences) payload;
                Preferences.Companion companion = Preferences.Companion;
                return preferences.getArticleTextSize();

            default:
                // Reached for every type outside 0 to 9; the payload must be a ControllerHolder
                // whose controller is a d.
                d settingsController = (d) ((ControllerHolder) payload).controller;
                b settingsSource = settingsController.e;
                SettingsRequestInfo jsonObject = settingsController.b;
                String settingsUrl = settingsSource.a;
                SdkLogger logger = settingsSource.c;

                com.google.firebase.crashlytics.internal.concurrency.a_2.b();
                JSONObject json = null;
                try {
                    HashMap queryParams = b.b(jsonObject);
                    settingsSource.b.getClass();
                    HttpRequestBuilder request = new HttpRequestBuilder(settingsUrl, queryParams);
                    request.header("User-Agent", "Crashlytics Android SDK/20.0.2");
                    request.header("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_DEVELOPER_TOKEN");
                    b.a(request, jsonObject);

                    logger.debug("Requesting settings from " + settingsUrl, null);
                    logger.verbose("Settings query params were: " + queryParams);

                    // The response is handed to the source's c method; only IOException is caught,
                    // so json stays null on a failed request while other exceptions propagate out
                    // of call().
                    json = settingsSource.c(request.execute());
                } catch (IOException e) {
                    logger.error("Settings request failed.", e);
                }
                return json;
        }
    }
}
