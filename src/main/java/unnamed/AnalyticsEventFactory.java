/*
 * Builds an AnalyticsEvent on demand from the stored event name and the key/value Pair array,
 * which Analytics.pairsToMap turns into a map. The kind byte only chooses the source: nonzero
 * gives RUDDERSTACK_SCREEN and zero gives RUDDERSTACK.
 */
package unnamed;

import com.global.analytics.Analytics;
import com.global.analytics.api.AnalyticsEvent;
import com.global.analytics.api.AnalyticsSource;

import java.time.LocalDateTime;
import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class AnalyticsEventFactory implements Function0<AnalyticsEvent> {
    public final byte kind;
    public final String name;
    public final Pair[] properties;

    public AnalyticsEventFactory(String name, Analytics analytics, Pair[] properties, byte kind) {
        this.kind = kind;
        this.name = name;
        this.properties = properties;
    }

    @Override
    public final AnalyticsEvent invoke() {
        if (kind != 0) {
            int flags = Analytics.defaultValue;
            String eventName = this.name;
            // The timestamp is read on every call, so invoking the same factory twice gives two
            // events with different times.
            LocalDateTime now = Objects.requireNonNull(LocalDateTime.now());
            return new AnalyticsEvent(eventName, now, Analytics.pairsToMap(this.properties), AnalyticsSource.RUDDERSTACK_SCREEN);
        }
        int flags = Analytics.defaultValue;
        String eventName = this.name;
        LocalDateTime now = Objects.requireNonNull(LocalDateTime.now());
        return new AnalyticsEvent(eventName, now, Analytics.pairsToMap(this.properties), AnalyticsSource.RUDDERSTACK);
    }
}
