/*
 * Supplies a NotificationStrategyFactory to Dagger by combining five playback notification
 * strategies. Each strategy comes from its own provider, held in a final field. get() pulls one
 * value from each provider and hands them to the static provideNotificationStrategyFactory, which
 * wraps them in a new NotificationStrategyFactoryImpl. The two create overloads build this
 * factory; the javax.inject one first adapts its providers to Dagger's Provider type. Nothing is
 * cached here, so every get() yields a separate factory object.
 */
package com.sylerio.guacamole.injection.modules;

import dagger.internal.Providers;

import com.global.media_service.api.notification.NotificationStrategyFactory;
import com.sylerio.guacamole.playback.notification.NotificationStrategyFactoryImpl;
import com.sylerio.guacamole.playback.notification.strategies.CatchUpNotificationStrategy;
import com.sylerio.guacamole.playback.notification.strategies.LiveRestartNotificationStrategy;
import com.sylerio.guacamole.playback.notification.strategies.LiveVideoNotificationStrategy;
import com.sylerio.guacamole.playback.notification.strategies.OnDemandVideoNotificationStrategy;
import com.sylerio.guacamole.playback.notification.strategies.PodcastNotificationStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MainModule_ProvideNotificationStrategyFactoryFactory implements Factory<NotificationStrategyFactory> {
  // Module the binding belongs to; it is passed to the static provide method on every get().
  public final MainModule module;

  // There is one provider per strategy, and each is read only inside get(). A strategy is
  // therefore resolved each time a factory is requested, not when this object is built.
  public final Provider<PodcastNotificationStrategy> podcastStrategyProvider;

  public final Provider<CatchUpNotificationStrategy> catchUpStrategyProvider;

  public final Provider<LiveVideoNotificationStrategy> liveVideoStrategyProvider;

  public final Provider<OnDemandVideoNotificationStrategy> onDemandVideoStrategyProvider;

  public final Provider<LiveRestartNotificationStrategy> liveRestartStrategyProvider;

  // Stores the module and the providers as given, without null checks. Construction resolves
  // nothing, so building this factory never touches the strategies.
  public MainModule_ProvideNotificationStrategyFactoryFactory(MainModule module,
      Provider<PodcastNotificationStrategy> podcastStrategyProvider,
      Provider<CatchUpNotificationStrategy> catchUpStrategyProvider,
      Provider<LiveVideoNotificationStrategy> liveVideoStrategyProvider,
      Provider<OnDemandVideoNotificationStrategy> onDemandVideoStrategyProvider,
      Provider<LiveRestartNotificationStrategy> liveRestartStrategyProvider) {
    this.module = module;
    this.podcastStrategyProvider = podcastStrategyProvider;
    this.catchUpStrategyProvider = catchUpStrategyProvider;
    this.liveVideoStrategyProvider = liveVideoStrategyProvider;
    this.onDemandVideoStrategyProvider = onDemandVideoStrategyProvider;
    this.liveRestartStrategyProvider = liveRestartStrategyProvider;
  }

  // Calls the five providers left to right, in Java argument order: podcast, catch-up, live video,
  // on-demand video, then live restart. If one provider throws, the later ones are not called and
  // no factory is returned.
  @Override
  public NotificationStrategyFactory get() {
    return provideNotificationStrategyFactory(module, podcastStrategyProvider.get(), catchUpStrategyProvider.get(), liveVideoStrategyProvider.get(), onDemandVideoStrategyProvider.get(), liveRestartStrategyProvider.get());
  }

  // Overload for callers holding javax.inject providers. Each one is wrapped by
  // Providers.asDaggerProvider and the call goes to the Dagger-typed create below, so both paths
  // end in the same constructor.
  public static MainModule_ProvideNotificationStrategyFactoryFactory create(MainModule module,
      javax.inject.Provider<PodcastNotificationStrategy> podcastStrategyProvider,
      javax.inject.Provider<CatchUpNotificationStrategy> catchUpStrategyProvider,
      javax.inject.Provider<LiveVideoNotificationStrategy> liveVideoStrategyProvider,
      javax.inject.Provider<OnDemandVideoNotificationStrategy> onDemandVideoStrategyProvider,
      javax.inject.Provider<LiveRestartNotificationStrategy> liveRestartStrategyProvider) {
    return create(module, Providers.asDaggerProvider(podcastStrategyProvider), Providers.asDaggerProvider(catchUpStrategyProvider), Providers.asDaggerProvider(liveVideoStrategyProvider), Providers.asDaggerProvider(onDemandVideoStrategyProvider), Providers.asDaggerProvider(liveRestartStrategyProvider));
  }

  public static MainModule_ProvideNotificationStrategyFactoryFactory create(MainModule module,
      Provider<PodcastNotificationStrategy> podcastStrategyProvider,
      Provider<CatchUpNotificationStrategy> catchUpStrategyProvider,
      Provider<LiveVideoNotificationStrategy> liveVideoStrategyProvider,
      Provider<OnDemandVideoNotificationStrategy> onDemandVideoStrategyProvider,
      Provider<LiveRestartNotificationStrategy> liveRestartStrategyProvider) {
    return new MainModule_ProvideNotificationStrategyFactoryFactory(module, podcastStrategyProvider, catchUpStrategyProvider, liveVideoStrategyProvider, onDemandVideoStrategyProvider, liveRestartStrategyProvider);
  }

  // Can be called without a factory instance. Returns a new NotificationStrategyFactoryImpl built
  // from the five strategies in the order received, with no null check on them or on the result.
  public static NotificationStrategyFactory provideNotificationStrategyFactory(MainModule instance,
      PodcastNotificationStrategy podcastStrategy,
      CatchUpNotificationStrategy catchUpStrategy,
      LiveVideoNotificationStrategy liveVideoStrategy,
      OnDemandVideoNotificationStrategy onDemandVideoStrategy,
      LiveRestartNotificationStrategy liveRestartStrategy) {
    return new NotificationStrategyFactoryImpl(podcastStrategy, catchUpStrategy, liveVideoStrategy, onDemandVideoStrategy, liveRestartStrategy);
  }
}
