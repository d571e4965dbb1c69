/*
 * Fills the injected fields of a CatchUpPlayerModel that already exists, instead of creating one.
 * The eleven providers passed to create are stored. Each injectMembers call reads each provider
 * once and hands the value to a static setter that assigns one field of the model.
 * CatchUpPlayerModel_Factory calls the same static setters right after it constructs a model, so
 * both paths write the fields the same way. Nothing is cached: every injectMembers call pulls
 * values from the providers again and overwrites whatever the fields held.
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

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Each setter writes straight into a field of the model from this package. Those fields must
 * therefore stay accessible to this package and keep the names written in the
 * InjectedFieldSignature annotations below, or these assignments stop compiling.
 */
@DaggerGenerated
@QualifierMetadata
public final class CatchUpPlayerModel_MembersInjector implements MembersInjector<CatchUpPlayerModel> {
  /**
   * These provider fields match the factory's one for one and in the same order. The factory's get
   * names each setter explicitly, so a field added here is only set on factory-built models if the
   * factory also calls the new setter.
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
   * Keeps the providers as given, with no null check. A null provider fails with
   * NullPointerException at the first injectMembers call, not at construction.
   */
  public CatchUpPlayerModel_MembersInjector(Provider<CatchUpAnalytics> analyticsProvider,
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

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers. Each call
   * builds a separate injector over the given providers.
   */
  public static MembersInjector<CatchUpPlayerModel> create(
      Provider<CatchUpAnalytics> analyticsProvider,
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
    return new CatchUpPlayerModel_MembersInjector(analyticsProvider, variableUrlsProvider, streamModelProvider, streamMultiplexerProvider, episodePositionsRepositoryProvider, streamObservableProvider, playbackStateObserverProvider, schedulersProvider, crashlyticsLoggerProvider, inAudioStreamAdsCoordinatorProvider, getStreamDurationUseCaseProvider);
  }

  /**
   * Overload for javax.inject.Provider inputs.
   */
  public static MembersInjector<CatchUpPlayerModel> create(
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
    // Every argument is wrapped with Providers.asDaggerProvider before storing, so injectMembers
    // behaves the same whichever provider type was passed in.
    return new CatchUpPlayerModel_MembersInjector(Providers.asDaggerProvider(analyticsProvider), Providers.asDaggerProvider(variableUrlsProvider), Providers.asDaggerProvider(streamModelProvider), Providers.asDaggerProvider(streamMultiplexerProvider), Providers.asDaggerProvider(episodePositionsRepositoryProvider), Providers.asDaggerProvider(streamObservableProvider), Providers.asDaggerProvider(playbackStateObserverProvider), Providers.asDaggerProvider(schedulersProvider), Providers.asDaggerProvider(crashlyticsLoggerProvider), Providers.asDaggerProvider(inAudioStreamAdsCoordinatorProvider), Providers.asDaggerProvider(getStreamDurationUseCaseProvider));
  }

  @Override
  public void injectMembers(CatchUpPlayerModel instance) {
    // The argument is evaluated before the setter runs. If instance is null, analyticsProvider.get
    // has already run by the time the assignment throws NullPointerException.
    injectAnalytics(instance, analyticsProvider.get());
    // If any provider throws partway through, the fields above it are already overwritten and the
    // fields below it keep their old values. On a second call to injectMembers, all eleven fields
    // are replaced with what the providers return that time.
    injectVariableUrlsProvider(instance, variableUrlsProvider.get());
    injectStreamModel(instance, streamModelProvider.get());
    injectStreamMultiplexer(instance, streamMultiplexerProvider.get());
    injectEpisodePositionsRepository(instance, episodePositionsRepositoryProvider.get());
    injectStreamObservable(instance, streamObservableProvider.get());
    injectPlaybackStateObserver(instance, playbackStateObserverProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectCrashlyticsLogger(instance, crashlyticsLoggerProvider.get());
    injectInAudioStreamAdsCoordinator(instance, inAudioStreamAdsCoordinatorProvider.get());
    // This is the last field written on both paths. Code in the model that needs every dependency
    // present can rely on that only after this returns.
    injectGetStreamDurationUseCase(instance, getStreamDurationUseCaseProvider.get());
  }

  /**
   * Static, so the factory can reuse it without an injector instance. It is a plain assignment
   * with no null check, so a null value is stored as is, and later reads of analytics see null.
   */
  @InjectedFieldSignature("com.global.catchup.playback.player.CatchUpPlayerModel.analytics")
  public static void injectAnalytics(CatchUpPlayerModel instance, CatchUpAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Like every setter here, this replaces any value the field already had. Calling it again swaps
   * the dependency on a live model.
   */
  @InjectedFieldSignature("com.global.catchup.playback.player.CatchUpPlayerModel.variableUrlsProvider")
  public static void injectVariableUrlsProvider(CatchUpPlayerModel instance,
      VariableUrlsProvider variableUrlsProvider) {
    instance.variableUrlsProvider = variableUrlsProvider;
  }

  /**
   * The field and the parameter share the name streamModel, and the annotation string records the
   * same field. Renaming the field means changing the assignment and the annotation together.
   */
  @InjectedFieldSignature("com.global.catchup.playback.player.CatchUpPlayerModel.streamModel")
  public static void injectStreamModel(CatchUpPlayerModel instance, CatchUpStreamModel streamModel) {
    instance.streamModel = streamModel;
  }

  /**
   * Same plain field write as the other setters. The value's type is the interface
   * IStreamMultiplexer, so any implementation can be assigned.
   */
  @InjectedFieldSignature("com.global.catchup.playback.player.CatchUpPlayerModel.streamMultiplexer")
  public static void injectStreamMultiplexer(CatchUpPlayerModel instance,
      IStreamMultiplexer streamMultiplexer) {
    instance.streamMultiplexer = streamMultiplexer;
  }

  /**
   * Writes the repository reference only. Nothing is read from or stored through the repository
   * here.
   */
  @InjectedFieldSignature("com.global.catchup.playback.player.CatchUpPlayerModel.episodePositionsRepository")
  public static void injectEpisodePositionsRepository(CatchUpPlayerModel instance,
      EpisodePositionsRepository episodePositionsRepository) {
    instance.episodePositionsRepository = episodePositionsRepository;
  }

  /**
   * Like the others, this has no ordering dependency on the setters around it. Each touches a
   * different field, so calling them individually in any order gives the same final state.
   */
  @InjectedFieldSignature("com.global.catchup.playback.player.CatchUpPlayerModel.streamObservable")
  public static void injectStreamObservable(CatchUpPlayerModel instance,
      IStreamObservable streamObservable) {
    instance.streamObservable = streamObservable;
  }

  /**
   * Stores the observer reference on the model as given.
   */
  @InjectedFieldSignature("com.global.catchup.playback.player.CatchUpPlayerModel.playbackStateObserver")
  public static void injectPlaybackStateObserver(CatchUpPlayerModel instance,
      PlaybackStateObserver playbackStateObserver) {
    instance.playbackStateObserver = playbackStateObserver;
  }

  /**
   * The provider in this class is called schedulersProvider, but the model field is schedulers.
   * The annotation string names the field, not the provider.
   */
  @InjectedFieldSignature("com.global.catchup.playback.player.CatchUpPlayerModel.schedulers")
  public static void injectSchedulers(CatchUpPlayerModel instance, SchedulerProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * Plain assignment of the logger reference. Nothing is logged during injection.
   */
  @InjectedFieldSignature("com.global.catchup.playback.player.CatchUpPlayerModel.crashlyticsLogger")
  public static void injectCrashlyticsLogger(CatchUpPlayerModel instance,
      ICrashlyticsLogger crashlyticsLogger) {
    instance.crashlyticsLogger = crashlyticsLogger;
  }

  /**
   * Stores the coordinator reference as given. Whether it is shared with other models depends on
   * what its provider returns.
   */
  @InjectedFieldSignature("com.global.catchup.playback.player.CatchUpPlayerModel.inAudioStreamAdsCoordinator")
  public static void injectInAudioStreamAdsCoordinator(CatchUpPlayerModel instance,
      InAudioStreamAdsCoordinator inAudioStreamAdsCoordinator) {
    instance.inAudioStreamAdsCoordinator = inAudioStreamAdsCoordinator;
  }

  /**
   * Reached last by injectMembers and by the factory's get. After it returns, all eleven fields
   * have been assigned on that path.
   */
  @InjectedFieldSignature("com.global.catchup.playback.player.CatchUpPlayerModel.getStreamDurationUseCase")
  public static void injectGetStreamDurationUseCase(CatchUpPlayerModel instance,
      GetStreamDurationUseCase getStreamDurationUseCase) {
    instance.getStreamDurationUseCase = getStreamDurationUseCase;
  }
}
