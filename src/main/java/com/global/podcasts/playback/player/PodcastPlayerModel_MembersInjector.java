/*
 * Fills the dependency fields of an already-built PodcastPlayerModel by direct field assignment. A
 * caller builds the injector through one of the two create methods with fourteen providers. Each
 * injectMembers call then asks every provider for a value and hands it to a static inject method
 * that writes one field. The constructor only stores the providers, so no dependency is resolved
 * until injectMembers runs. The static inject methods can also be called on their own to set one
 * field to any value without going through a provider.
 */
package com.global.podcasts.playback.player;

import dagger.internal.Providers;

import com.global.core.player.models.VariableUrlsProvider;
import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.playback.streams.PodcastStreamModel;
import com.global.guacamole.storage.Preferences;
import com.global.guacamole.utils.time.TimeUtils;
import com.global.logger.api.crashlytics.ICrashlyticsLogger;
import com.global.media_service.api.stream.GetStreamDurationUseCase;
import com.global.playback_progress.domain.EpisodePositionsRepository;
import com.global.podcasts.PodcastsAnalytics;
import com.global.podcasts.domain.GetNextEpisodeDataUseCase;
import com.sylerio.audioservice.service.playback.exo.player.PlaybackStateObserver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PodcastPlayerModel_MembersInjector implements MembersInjector<PodcastPlayerModel> {
  /**
   * Every provider field is public and final, so its reference is fixed at construction. Whether
   * get() returns a fresh object or a shared one on each call is up to whatever supplied the
   * provider.
   */
  public final Provider<PodcastsAnalytics> analyticsProvider;

  /**
   * This field holds a provider even though it shares its name with the target field:
   * instance.variableUrlsProvider receives the VariableUrlsProvider that get() returns, not this
   * Provider.
   */
  public final Provider<VariableUrlsProvider> variableUrlsProvider;

  public final Provider<PodcastStreamModel> streamModelProvider;

  public final Provider<IStreamMultiplexer> streamMultiplexerProvider;

  public final Provider<EpisodePositionsRepository> episodePositionsRepositoryProvider;

  public final Provider<IStreamObservable> streamObservableProvider;

  public final Provider<PlaybackStateObserver> playbackStateObserverProvider;

  /**
   * Feeds the model field named schedulers, through injectSchedulers, not a field named
   * schedulerProvider.
   */
  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<ICrashlyticsLogger> crashlyticsLoggerProvider;

  public final Provider<PodcastUrlBuilder> podcastUrlBuilderProvider;

  public final Provider<GetNextEpisodeDataUseCase> getNextEpisodeDataUseCaseProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  public final Provider<Preferences> preferencesProvider;

  public final Provider<GetStreamDurationUseCase> getStreamDurationUseCaseProvider;

  /**
   * All fourteen provider types differ, so passing two of them in swapped order fails to compile
   * rather than injecting the wrong object. There is no null check: a null provider is stored and
   * only fails with NullPointerException when injectMembers calls get() on it.
   */
  public PodcastPlayerModel_MembersInjector(Provider<PodcastsAnalytics> analyticsProvider,
      Provider<VariableUrlsProvider> variableUrlsProvider,
      Provider<PodcastStreamModel> streamModelProvider,
      Provider<IStreamMultiplexer> streamMultiplexerProvider,
      Provider<EpisodePositionsRepository> episodePositionsRepositoryProvider,
      Provider<IStreamObservable> streamObservableProvider,
      Provider<PlaybackStateObserver> playbackStateObserverProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ICrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<PodcastUrlBuilder> podcastUrlBuilderProvider,
      Provider<GetNextEpisodeDataUseCase> getNextEpisodeDataUseCaseProvider,
      Provider<TimeUtils> timeUtilsProvider, Provider<Preferences> preferencesProvider,
      Provider<GetStreamDurationUseCase> getStreamDurationUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.variableUrlsProvider = variableUrlsProvider;
    this.streamModelProvider = streamModelProvider;
    this.streamMultiplexerProvider = streamMultiplexerProvider;
    this.episodePositionsRepositoryProvider = episodePositionsRepositoryProvider;
    this.streamObservableProvider = streamObservableProvider;
    this.playbackStateObserverProvider = playbackStateObserverProvider;
    this.schedulerProvider = schedulerProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.podcastUrlBuilderProvider = podcastUrlBuilderProvider;
    this.getNextEpisodeDataUseCaseProvider = getNextEpisodeDataUseCaseProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.preferencesProvider = preferencesProvider;
    this.getStreamDurationUseCaseProvider = getStreamDurationUseCaseProvider;
  }

  public static MembersInjector<PodcastPlayerModel> create(
      Provider<PodcastsAnalytics> analyticsProvider, Provider<VariableUrlsProvider> variableUrlsProvider,
      Provider<PodcastStreamModel> streamModelProvider,
      Provider<IStreamMultiplexer> streamMultiplexerProvider,
      Provider<EpisodePositionsRepository> episodePositionsRepositoryProvider,
      Provider<IStreamObservable> streamObservableProvider,
      Provider<PlaybackStateObserver> playbackStateObserverProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ICrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<PodcastUrlBuilder> podcastUrlBuilderProvider,
      Provider<GetNextEpisodeDataUseCase> getNextEpisodeDataUseCaseProvider,
      Provider<TimeUtils> timeUtilsProvider, Provider<Preferences> preferencesProvider,
      Provider<GetStreamDurationUseCase> getStreamDurationUseCaseProvider) {
    // Passes its arguments straight to the constructor in the same order and reads no provider.
    return new PodcastPlayerModel_MembersInjector(analyticsProvider, variableUrlsProvider, streamModelProvider, streamMultiplexerProvider, episodePositionsRepositoryProvider, streamObservableProvider, playbackStateObserverProvider, schedulerProvider, crashlyticsLoggerProvider, podcastUrlBuilderProvider, getNextEpisodeDataUseCaseProvider, timeUtilsProvider, preferencesProvider, getStreamDurationUseCaseProvider);
  }

  /**
   * Overload for javax.inject.Provider arguments, which lets callers holding the standard type
   * build the injector.
   */
  public static MembersInjector<PodcastPlayerModel> create(
      javax.inject.Provider<PodcastsAnalytics> analyticsProvider,
      javax.inject.Provider<VariableUrlsProvider> variableUrlsProvider,
      javax.inject.Provider<PodcastStreamModel> streamModelProvider,
      javax.inject.Provider<IStreamMultiplexer> streamMultiplexerProvider,
      javax.inject.Provider<EpisodePositionsRepository> episodePositionsRepositoryProvider,
      javax.inject.Provider<IStreamObservable> streamObservableProvider,
      javax.inject.Provider<PlaybackStateObserver> playbackStateObserverProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<ICrashlyticsLogger> crashlyticsLoggerProvider,
      javax.inject.Provider<PodcastUrlBuilder> podcastUrlBuilderProvider,
      javax.inject.Provider<GetNextEpisodeDataUseCase> getNextEpisodeDataUseCaseProvider,
      javax.inject.Provider<TimeUtils> timeUtilsProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<GetStreamDurationUseCase> getStreamDurationUseCaseProvider) {
    // Each argument is wrapped once, here, by Providers.asDaggerProvider so the stored fields keep
    // the dagger.internal.Provider type. Every later get() goes through that wrapper.
    return new PodcastPlayerModel_MembersInjector(Providers.asDaggerProvider(analyticsProvider), Providers.asDaggerProvider(variableUrlsProvider), Providers.asDaggerProvider(streamModelProvider), Providers.asDaggerProvider(streamMultiplexerProvider), Providers.asDaggerProvider(episodePositionsRepositoryProvider), Providers.asDaggerProvider(streamObservableProvider), Providers.asDaggerProvider(playbackStateObserverProvider), Providers.asDaggerProvider(schedulerProvider), Providers.asDaggerProvider(crashlyticsLoggerProvider), Providers.asDaggerProvider(podcastUrlBuilderProvider), Providers.asDaggerProvider(getNextEpisodeDataUseCaseProvider), Providers.asDaggerProvider(timeUtilsProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(getStreamDurationUseCaseProvider));
  }

  /**
   * Fields are written in the listed order, and each get() is called just before its own
   * assignment. If a provider throws, the fields before it are already written and the rest keep
   * their previous values. For example, an exception from timeUtilsProvider.get() leaves analytics
   * through getNextEpisodeDataUseCase set, while preferences and getStreamDurationUseCase stay
   * untouched. A null from get() is written as is. Calling injectMembers again calls every get()
   * again and overwrites all fourteen fields.
   */
  @Override
  public void injectMembers(PodcastPlayerModel instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectVariableUrlsProvider(instance, variableUrlsProvider.get());
    injectStreamModel(instance, streamModelProvider.get());
    injectStreamMultiplexer(instance, streamMultiplexerProvider.get());
    injectEpisodePositionsRepository(instance, episodePositionsRepositoryProvider.get());
    injectStreamObservable(instance, streamObservableProvider.get());
    injectPlaybackStateObserver(instance, playbackStateObserverProvider.get());
    injectSchedulers(instance, schedulerProvider.get());
    injectCrashlyticsLogger(instance, crashlyticsLoggerProvider.get());
    injectPodcastUrlBuilder(instance, podcastUrlBuilderProvider.get());
    injectGetNextEpisodeDataUseCase(instance, getNextEpisodeDataUseCaseProvider.get());
    injectTimeUtils(instance, timeUtilsProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectGetStreamDurationUseCase(instance, getStreamDurationUseCaseProvider.get());
  }

  /**
   * Assigns straight to the field, so analytics on PodcastPlayerModel must be accessible from this
   * class. The annotation string names the field this method writes, as the string on each inject
   * method below does for its own field.
   */
  @InjectedFieldSignature("com.global.podcasts.playback.player.PodcastPlayerModel.analytics")
  public static void injectAnalytics(PodcastPlayerModel instance, PodcastsAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.global.podcasts.playback.player.PodcastPlayerModel.variableUrlsProvider")
  public static void injectVariableUrlsProvider(PodcastPlayerModel instance,
      VariableUrlsProvider variableUrlsProvider) {
    instance.variableUrlsProvider = variableUrlsProvider;
  }

  @InjectedFieldSignature("com.global.podcasts.playback.player.PodcastPlayerModel.streamModel")
  public static void injectStreamModel(PodcastPlayerModel instance, PodcastStreamModel streamModel) {
    instance.streamModel = streamModel;
  }

  @InjectedFieldSignature("com.global.podcasts.playback.player.PodcastPlayerModel.streamMultiplexer")
  public static void injectStreamMultiplexer(PodcastPlayerModel instance,
      IStreamMultiplexer streamMultiplexer) {
    instance.streamMultiplexer = streamMultiplexer;
  }

  @InjectedFieldSignature("com.global.podcasts.playback.player.PodcastPlayerModel.episodePositionsRepository")
  public static void injectEpisodePositionsRepository(PodcastPlayerModel instance,
      EpisodePositionsRepository episodePositionsRepository) {
    instance.episodePositionsRepository = episodePositionsRepository;
  }

  @InjectedFieldSignature("com.global.podcasts.playback.player.PodcastPlayerModel.streamObservable")
  public static void injectStreamObservable(PodcastPlayerModel instance,
      IStreamObservable streamObservable) {
    instance.streamObservable = streamObservable;
  }

  @InjectedFieldSignature("com.global.podcasts.playback.player.PodcastPlayerModel.playbackStateObserver")
  public static void injectPlaybackStateObserver(PodcastPlayerModel instance,
      PlaybackStateObserver playbackStateObserver) {
    instance.playbackStateObserver = playbackStateObserver;
  }

  /**
   * Parameter, annotation string and target all use the name schedulers, while the provider
   * feeding it in injectMembers is schedulerProvider.
   */
  @InjectedFieldSignature("com.global.podcasts.playback.player.PodcastPlayerModel.schedulers")
  public static void injectSchedulers(PodcastPlayerModel instance, SchedulerProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("com.global.podcasts.playback.player.PodcastPlayerModel.crashlyticsLogger")
  public static void injectCrashlyticsLogger(PodcastPlayerModel instance,
      ICrashlyticsLogger crashlyticsLogger) {
    instance.crashlyticsLogger = crashlyticsLogger;
  }

  @InjectedFieldSignature("com.global.podcasts.playback.player.PodcastPlayerModel.podcastUrlBuilder")
  public static void injectPodcastUrlBuilder(PodcastPlayerModel instance,
      PodcastUrlBuilder podcastUrlBuilder) {
    instance.podcastUrlBuilder = podcastUrlBuilder;
  }

  @InjectedFieldSignature("com.global.podcasts.playback.player.PodcastPlayerModel.getNextEpisodeDataUseCase")
  public static void injectGetNextEpisodeDataUseCase(PodcastPlayerModel instance,
      GetNextEpisodeDataUseCase getNextEpisodeDataUseCase) {
    instance.getNextEpisodeDataUseCase = getNextEpisodeDataUseCase;
  }

  @InjectedFieldSignature("com.global.podcasts.playback.player.PodcastPlayerModel.timeUtils")
  public static void injectTimeUtils(PodcastPlayerModel instance, TimeUtils timeUtils) {
    instance.timeUtils = timeUtils;
  }

  @InjectedFieldSignature("com.global.podcasts.playback.player.PodcastPlayerModel.preferences")
  public static void injectPreferences(PodcastPlayerModel instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * Runs last in injectMembers. When called directly, it sets only this field and leaves the other
   * thirteen as they were.
   */
  @InjectedFieldSignature("com.global.podcasts.playback.player.PodcastPlayerModel.getStreamDurationUseCase")
  public static void injectGetStreamDurationUseCase(PodcastPlayerModel instance,
      GetStreamDurationUseCase getStreamDurationUseCase) {
    instance.getStreamDurationUseCase = getStreamDurationUseCase;
  }
}
