/*
 * Turns analytics events into Crashlytics breadcrumbs. A handler must be registered through a()
 * first. Each later event passed to b() is serialized to JSON and sent to that handler with a
 * "$A$:" prefix. Events that arrive before registration are dropped without any log.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsBreadcrumbReceiver implements AnalyticsEventReceiver, BreadcrumbSource {
    public BreadcrumbHandler breadcrumbHandler;

    /**
     * Copies every bundle entry into a nested "parameters" object. For example, name "login" with
     * key "method" set to "email" gives {"name":"login","parameters":{"method":"email"}}.
     */
    public static String eventToJson(Bundle bundle, String name) throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        json.put("name", name);
        json.put("parameters", parameters);
        return json.toString();
    }

    @Override
    public final void a(BreadcrumbHandler breadcrumbHandler) {
        this.breadcrumbHandler = breadcrumbHandler;
        SdkLogger.instance.debug("Registered Firebase Analytics event receiver for breadcrumbs", null);
    }

    @Override
    public final void b(Bundle bundle, String name) {
        BreadcrumbHandler handler = this.breadcrumbHandler;
        if (handler != null) {
            try {
                // A serialization failure is logged as a warning and not rethrown, so a bad value
                // loses only this one breadcrumb.
                handler.a("$A$:" + eventToJson(bundle, name));
            } catch (JSONException e) {
                SdkLogger.instance.warn("Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }
}
