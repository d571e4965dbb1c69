/*
 * Relays analytics events from the measurement SDK to a registration, but only for event names the
 * registration lists. Each matching name is mapped through the source and target name tables and
 * dispatched in a bundle under the key events with code 2.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.common.collect.ImmutableSet;

import java.util.Objects;

public final class EventFilterListener implements AppMeasurementSdk.OnEventListener {
    public final EventListenerRegistration listener;

    public EventFilterListener(EventListenerRegistration registration) {
        // A null registration fails here at construction rather than on the first event.
        Objects.requireNonNull(registration);
        this.listener = registration;
    }

    @Override // com.google.android.gms.measurement.api.AppMeasurementSdk.OnEventListener
    public final void a(String str, String str2, Bundle bundle, long j) {
        EventListenerRegistration registration = this.listener;
        // Events whose name is not in the registered set are dropped without any dispatch.
        if (registration.eventNames.contains(str2)) {
            Bundle bundle2 = new Bundle();
            ImmutableSet immutableSet = EventNameMaps.ALL_NAMES;
            String mapped = ComposeErrors.mapName(str2, QualifierFactory.SOURCE_NAMES, QualifierFactory.TARGET_NAMES);
            // When no mapping exists, the raw event name is forwarded unchanged.
            if (mapped == null) {
                mapped = str2;
            }
            bundle2.putString("events", mapped);
            registration.callback.dispatch(2, bundle2);
        }
    }
}
