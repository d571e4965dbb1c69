/*
 * Injection factory whose get builds a new persistence object each time from two clocks, an event
 * encoder, a payload transformer and the package name provider. The first four providers are
 * resolved on each get, but the package name provider itself is passed on unresolved, so its value
 * is not fetched here.
 */
package unnamed;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Provider;

public final class SchedulerStoreFactory implements Factory {

    public final Provider clockProvider;
    public final Provider uptimeClockProvider;
    public final Provider encoderProvider;
    public final Provider payloadProvider;
    public final Provider packageNameProvider;

    public SchedulerStoreFactory(Provider<Clock> clockProvider, Provider<Clock> uptimeClockProvider, Provider<EventEncoder> encoderProvider, Provider<PayloadTransformer> payloadProvider, Provider<String> packageNameProvider) {
        this.clockProvider = clockProvider;
        this.uptimeClockProvider = uptimeClockProvider;
        this.encoderProvider = encoderProvider;
        this.payloadProvider = payloadProvider;
        this.packageNameProvider = packageNameProvider;
    }

    @Override
    public final Object get() {
        // The fields are raw Provider types, so these casts rely on each provider holding the type
        // named in the constructor.
        Clock clock = (Clock) clockProvider.get();
        Clock uptimeClock = (Clock) uptimeClockProvider.get();
        Object encoder = encoderProvider.get();
        Object payloadTransformer = payloadProvider.get();
        return new com.google.android.datatransport.runtime.scheduling.persistence.f(clock, uptimeClock, (EventEncoder) encoder, (PayloadTransformer) payloadTransformer, packageNameProvider);
    }
}
