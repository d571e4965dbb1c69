/*
 * Builds CatchUpPlayerModel objects for the Dagger graph. The graph passes eleven providers to
 * create, and the factory keeps them for its lifetime. Each get call makes a bare model with the
 * no-argument constructor, then fills its fields one at a time. The field writes go through the
 * static setters of CatchUpPlayerModel_MembersInjector, so this factory and that injector assign
 * fields through the same code. The factory caches no instance, so every get returns a new model.
 */
package com.global.catchup.playback.player;

import dagger.internal.Providers;

import com.global.catchup.CatchUpAnalytics;
import com.global.core.player.models.VariableUrlsProvider;
import com.global.corecontracts.ads.InAudioStreamAdsCoordinator;
import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.CatchUpStreamModel;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.logger.api.crashlytics.ICrashlyticsLogger;
import com.global.media_service.api.stream.GetStreamDurationUseCase;
import com.global.playback_progress.domain.EpisodePositionsRepository;
import com.sylerio.audioservice.service.playback.exo.player.PlaybackStateObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The provider fields are final, so the set of providers is fixed at construction and shared by
 * every get call on this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatchUpPlayerModel_Factory implements Factory<CatchUpPlayerModel> {
  /**
   * Each provider below is asked for a value once per get call, in the order the fields are
   * declared, and is never replaced.
   */
  public final Provider<CatchUpAnalytics> analyticsProvider;

  public final Provider<VariableUrlsProvider> variableUrlsProvider;

  public final Provider<CatchUpStreamModel> streamModelProvider;

  public final Provider<IStreamMultiplexer> streamMultiplexerProvider;

  public final Provider<EpisodePositionsRepository> episodePositionsRepositoryProvider;

  public final Provider<IStreamObservable> streamObservableProvider;

  public final Provider<PlaybackStateObserver> playbackStateObserverProvider;

  public final Provider<SchedulerProvider> schedulersProvider;

  public final Provider<ICrashlyticsLogger> crashlyticsLoggerProvider;

  public final Provider<InAudioStreamAdsCoordinator> inAudioStreamAdsCoordinatorProvider;

  public final Provider<GetStreamDurationUseCase> getStreamDurationUseCaseProvider;

  /**
   * Stores the providers without checking them. A null provider passed here is only noticed when
   * get calls it, and then it throws NullPointerException.
   */
  public CatchUpPlayerModel_Factory(Provider<CatchUpAnalytics> analyticsProvider,
      Provider<VariableUrlsProvider> variableUrlsProvider,
      Provider<CatchUpStreamModel> streamModelProvider,
      Provider<IStreamMultiplexer> streamMultiplexerProvider,
      Provider<EpisodePositionsRepository> episodePositionsRepositoryProvider,
      Provider<IStreamObservable> streamObservableProvider,
      Provider<PlaybackStateObserver> playbackStateObserverProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<ICrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<InAudioStreamAdsCoordinator> inAudioStreamAdsCoordinatorProvider,
      Provider<GetStreamDurationUseCase> getStreamDurationUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.variableUrlsProvider = variableUrlsProvider;
    this.streamModelProvider = streamModelProvider;
    this.streamMultiplexerProvider = streamMultiplexerProvider;
    this.episodePositionsRepositoryProvider = episodePositionsRepositoryProvider;
    this.streamObservableProvider = streamObservableProvider;
    this.playbackStateObserverProvider = playbackStateObserverProvider;
    this.schedulersProvider = schedulersProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.inAudioStreamAdsCoordinatorProvider = inAudioStreamAdsCoordinatorProvider;
    this.getStreamDurationUseCaseProvider = getStreamDurationUseCaseProvider;
  }

  @Override
  public CatchUpPlayerModel get() {
    // The object exists before any provider is called, so the model's constructor runs before any
    // of these eleven assignments, and none of the injected values are available inside it.
    CatchUpPlayerModel instance = newInstance();
    // The provider calls run in this order, so any work a provider does to build its value happens
    // in this order too. If one of them throws, the exception leaves get and the partly filled
    // model is never returned.
    CatchUpPlayerModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    CatchUpPlayerModel_MembersInjector.injectVariableUrlsProvider(instance, variableUrlsProvider.get());
    CatchUpPlayerModel_MembersInjector.injectStreamModel(instance, streamModelProvider.get());
    CatchUpPlayerModel_MembersInjector.injectStreamMultiplexer(instance, streamMultiplexerProvider.get());
    CatchUpPlayerModel_MembersInjector.injectEpisodePositionsRepository(instance, episodePositionsRepositoryProvider.get());
    CatchUpPlayerModel_MembersInjector.injectStreamObservable(instance, streamObservableProvider.get());
    CatchUpPlayerModel_MembersInjector.injectPlaybackStateObserver(instance, playbackStateObserverProvider.get());
    CatchUpPlayerModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    CatchUpPlayerModel_MembersInjector.injectCrashlyticsLogger(instance, crashlyticsLoggerProvider.get());
    CatchUpPlayerModel_MembersInjector.injectInAudioStreamAdsCoordinator(instance, inAudioStreamAdsCoordinatorProvider.get());
    CatchUpPlayerModel_MembersInjector.injectGetStreamDurationUseCase(instance, getStreamDurationUseCaseProvider.get());
    // This line is reached only after all eleven fields are assigned, so a caller of get never
    // receives a model with some dependencies set and others not.
    return instance;
  }

  /**
   * Static entry point for Dagger's own provider type. It only forwards to the constructor, so
   * each call makes a separate factory over the given providers.
   */
  public static CatchUpPlayerModel_Factory create(Provider<CatchUpAnalytics> analyticsProvider,
      Provider<VariableUrlsProvider> variableUrlsProvider,
      Provider<CatchUpStreamModel> streamModelProvider,
      Provider<IStreamMultiplexer> streamMultiplexerProvider,
      Provider<EpisodePositionsRepository> episodePositionsRepositoryProvider,
      Provider<IStreamObservable> streamObservableProvider,
      Provider<PlaybackStateObserver> playbackStateObserverProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<ICrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<InAudioStreamAdsCoordinator> inAudioStreamAdsCoordinatorProvider,
      Provider<GetStreamDurationUseCase> getStreamDurationUseCaseProvider) {
    return new CatchUpPlayerModel_Factory(analyticsProvider, variableUrlsProvider, streamModelProvider, streamMultiplexerProvider, episodePositionsRepositoryProvider, streamObservableProvider, playbackStateObserverProvider, schedulersProvider, crashlyticsLoggerProvider, inAudioStreamAdsCoordinatorProvider, getStreamDurationUseCaseProvider);
  }

  /**
   * Overload for callers that hold javax.inject.Provider values.
   */
  public static CatchUpPlayerModel_Factory create(
      javax.inject.Provider<CatchUpAnalytics> analyticsProvider,
      javax.inject.Provider<VariableUrlsProvider> variableUrlsProvider,
      javax.inject.Provider<CatchUpStreamModel> streamModelProvider,
      javax.inject.Provider<IStreamMultiplexer> streamMultiplexerProvider,
      javax.inject.Provider<EpisodePositionsRepository> episodePositionsRepositoryProvider,
      javax.inject.Provider<IStreamObservable> streamObservableProvider,
      javax.inject.Provider<PlaybackStateObserver> playbackStateObserverProvider,
      javax.inject.Provider<SchedulerProvider> schedulersProvider,
      javax.inject.Provider<ICrashlyticsLogger> crashlyticsLoggerProvider,
      javax.inject.Provider<InAudioStreamAdsCoordinator> inAudioStreamAdsCoordinatorProvider,
      javax.inject.Provider<GetStreamDurationUseCase> getStreamDurationUseCaseProvider) {
    // Every argument is wrapped by Providers.asDaggerProvider, so the fields keep one provider
    // type whichever overload built the factory.
    return new CatchUpPlayerModel_Factory(Providers.asDaggerProvider(analyticsProvider), Providers.asDaggerProvider(variableUrlsProvider), Providers.asDaggerProvider(streamModelProvider), Providers.asDaggerProvider(streamMultiplexerProvider), Providers.asDaggerProvider(episodePositionsRepositoryProvider), Providers.asDaggerProvider(streamObservableProvider), Providers.asDaggerProvider(playbackStateObserverProvider), Providers.asDaggerProvider(schedulersProvider), Providers.asDaggerProvider(crashlyticsLoggerProvider), Providers.asDaggerProvider(inAudioStreamAdsCoordinatorProvider), Providers.asDaggerProvider(getStreamDurationUseCaseProvider));
  }

  /**
   * Calls the no-argument constructor and injects nothing. A model taken from here directly keeps
   * its fields unset until something else fills them, for example injectMembers on
   * CatchUpPlayerModel_MembersInjector.
   */
  public static CatchUpPlayerModel newInstance() {
    return new CatchUpPlayerModel();
  }
}
