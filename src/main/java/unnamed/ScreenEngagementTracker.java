/*
 * Records how long a screen was engaged and sends that time as an event. The constructor starts
 * both timestamps at the same elapsed-realtime instant. recordEngagement must run on the
 * component's worker thread after initialization. It measures the gap since the last event and
 * drops gaps under 1000 ms unless forced. Otherwise it logs the time, attaches current screen
 * details, optionally sends the "_e" event, and resets engagementTracker.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.Objects;

public final class ScreenEngagementTracker {
    public final com.google.android.gms.measurement.internal.y engagementTracker;
    public long lastEngagementTime;
    public long lastEventTime;
    public final MeasurementComponent config;

    public ScreenEngagementTracker(MeasurementComponent component) {
        Objects.requireNonNull(component);
        this.config = component;
        this.engagementTracker = new com.google.android.gms.measurement.internal.y(this, component.measurement, (byte) 0);
        // Both timestamps start equal, so the first call's two gaps are measured from
        // construction.
        long now = SystemClock.elapsedRealtime();
        this.lastEventTime = now;
        this.lastEngagementTime = now;
    }

    public final boolean recordEngagement(long time, boolean force, boolean skipEvent) {
        MeasurementComponent component = this.config;
        component.checkOnWorkerThread();
        component.checkInitialized();
        com.google.android.gms.measurement.internal.q measurement = component.measurement;
        boolean enabled = measurement.f();
        MeasurementLog log = measurement.f_2;
        if (enabled) {
            MeasurementPrefs prefs = measurement.e;
            com.google.android.gms.measurement.internal.q.j(prefs);
            PersistedLong lastActiveTime = prefs.lastActiveTime;
            lastActiveTime.set(System.currentTimeMillis());
        }

        long elapsed = time - this.lastEventTime;
        // Example: lastEventTime 5000 and time 5600 give elapsed 600, so without force nothing is
        // sent and no timestamp moves.
        if (!force && elapsed < 1000L) {
            com.google.android.gms.measurement.internal.q.l(log);
            log.verbose.log(elapsed, "Screen exposed for less than 1000 ms. Event not sent. time");
            return false;
        } else {
            // With skipEvent set, the reported time stays relative to lastEventTime and
            // lastEngagementTime is left unchanged.
            if (!skipEvent) {
                elapsed = time - this.lastEngagementTime;
                this.lastEngagementTime = time;
            }

            com.google.android.gms.measurement.internal.q.l(log);
            log.verbose.log(elapsed, "Recording user engagement, ms");
            Bundle bundle = new Bundle();
            bundle.putLong("_et", elapsed);
            boolean fullScreenInfo = measurement.d.t() ^ true;
            ScreenService screenService = measurement.l;
            com.google.android.gms.measurement.internal.q.k(screenService);
            com.google.android.gms.measurement.internal.e0.X(screenService.getCurrentScreen(fullScreenInfo), bundle, true);
            if (!skipEvent) {
                com.google.android.gms.measurement.internal.u eventLogger = measurement.m;
                com.google.android.gms.measurement.internal.q.k(eventLogger);
                eventLogger.m(bundle, "auto", "_e");
            }

            // lastEventTime advances on every accepted call, including ones with skipEvent, so the
            // next call measures from here.
            this.lastEventTime = time;
            com.google.android.gms.measurement.internal.e tracker = this.engagementTracker;
            tracker.c();
            tracker.b((Long) com.google.android.gms.measurement.internal.j.p0.a(null));
            return true;
        }
    }
}
