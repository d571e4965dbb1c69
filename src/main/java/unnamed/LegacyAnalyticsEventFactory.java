/*
 * Turns a named Bundle into an AnalyticsEvent when invoked, with one string attribute per bundle
 * key, tagged as a Firebase-sourced event.
 */
package unnamed;

import android.os.Bundle;

import com.global.analytics.Analytics;
import com.global.analytics.api.AnalyticsEvent;
import com.global.analytics.api.AnalyticsSource;

import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Builds the debug view of a legacy (Firebase) event: every bundle entry as a string attribute.
 */
public final class LegacyAnalyticsEventFactory implements Function0<AnalyticsEvent> {
    public final String name;
    public final Bundle bundle;

    public LegacyAnalyticsEventFactory(String name, Analytics analytics, Bundle bundle) {
        this.name = name;
        this.bundle = bundle;
    }

    @Override
    public final AnalyticsEvent invoke() {
        // LinkedHashMap keeps the bundle's key order, and String.valueOf turns a null value into
        // the text "null".
        Map<String, String> attributes = new LinkedHashMap<>();
        for (String key : bundle.keySet()) {
            attributes.put(key, String.valueOf(bundle.get(key)));
        }
        // The timestamp is taken when invoke runs, not at construction, so a deferred call records
        // build time.
        return new AnalyticsEvent(name, LocalDateTime.now(), attributes, AnalyticsSource.FIREBASE);
    }
}
