/*
 * Builds a PodcastPlayerModel by calling its no-argument constructor and then setting fourteen
 * fields through PodcastPlayerModel_MembersInjector, one from each held provider. Nothing here
 * caches the model, so each get() yields a new one and requests a fresh value from every provider.
 * Whether those values are shared depends on how the providers were built. The two create
 * overloads accept either Dagger or javax.inject providers, converting the latter with
 * Providers.asDaggerProvider. Because fields are set after construction, the model's constructor
 * runs before any dependency is available.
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

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PodcastPlayerModel_Factory implements Factory<PodcastPlayerModel> {
    /**
     * The field declaration order differs from the constructor parameter order. Only the parameter
     * order matters to callers.
     */
    public final Provider<PodcastsAnalytics> analyticsProvider;
    public final Provider<EpisodePositionsRepository> episodePositionsRepositoryProvider;
    public final Provider<GetNextEpisodeDataUseCase> getNextEpisodeDataUseCaseProvider;
    public final Provider<GetStreamDurationUseCase> getStreamDurationUseCaseProvider;
    public final Provider<ICrashlyticsLogger> crashlyticsLoggerProvider;
    public final Provider<PlaybackStateObserver> playbackStateObserverProvider;
    public final Provider<PodcastUrlBuilder> podcastUrlBuilderProvider;
    public final Provider<Preferences> preferencesProvider;
    public final Provider<IStreamMultiplexer> streamMultiplexerProvider;
    public final Provider<IStreamObservable> streamObservableProvider;
    public final Provider<PodcastStreamModel> streamModelProvider;
    public final Provider<SchedulerProvider> schedulersProvider;
    public final Provider<TimeUtils> timeUtilsProvider;
    /**
     * The doubled Provider in the name is deliberate here: this is the provider of a
     * VariableUrlsProvider.
     */
    public final Provider<VariableUrlsProvider> variableUrlsProviderProvider;

    /**
     * Fourteen providers in a fixed positional order, with analytics first and the stream duration
     * use case last. provider3 supplies the PodcastStreamModel the model later receives.
     */
    public PodcastPlayerModel_Factory(Provider<PodcastsAnalytics> provider, Provider<VariableUrlsProvider> provider2, Provider<PodcastStreamModel> provider3, Provider<IStreamMultiplexer> provider4, Provider<EpisodePositionsRepository> provider5, Provider<IStreamObservable> provider6, Provider<PlaybackStateObserver> provider7, Provider<SchedulerProvider> provider8, Provider<ICrashlyticsLogger> provider9, Provider<PodcastUrlBuilder> provider10, Provider<GetNextEpisodeDataUseCase> provider11, Provider<TimeUtils> provider12, Provider<Preferences> provider13, Provider<GetStreamDurationUseCase> provider14) {
        this.analyticsProvider = provider;
        this.variableUrlsProviderProvider = provider2;
        this.streamModelProvider = provider3;
        this.streamMultiplexerProvider = provider4;
        this.episodePositionsRepositoryProvider = provider5;
        this.streamObservableProvider = provider6;
        this.playbackStateObserverProvider = provider7;
        this.schedulersProvider = provider8;
        this.crashlyticsLoggerProvider = provider9;
        this.podcastUrlBuilderProvider = provider10;
        this.getNextEpisodeDataUseCaseProvider = provider11;
        this.timeUtilsProvider = provider12;
        this.preferencesProvider = provider13;
        this.getStreamDurationUseCaseProvider = provider14;
    }

    /**
     * Wraps each of the fourteen javax.inject providers with Providers.asDaggerProvider, keeping
     * their positions, before calling the constructor.
     */
    public static PodcastPlayerModel_Factory create(javax.inject.Provider<PodcastsAnalytics> provider, javax.inject.Provider<VariableUrlsProvider> provider2, javax.inject.Provider<PodcastStreamModel> provider3, javax.inject.Provider<IStreamMultiplexer> provider4, javax.inject.Provider<EpisodePositionsRepository> provider5, javax.inject.Provider<IStreamObservable> provider6, javax.inject.Provider<PlaybackStateObserver> provider7, javax.inject.Provider<SchedulerProvider> provider8, javax.inject.Provider<ICrashlyticsLogger> provider9, javax.inject.Provider<PodcastUrlBuilder> provider10, javax.inject.Provider<GetNextEpisodeDataUseCase> provider11, javax.inject.Provider<TimeUtils> provider12, javax.inject.Provider<Preferences> provider13, javax.inject.Provider<GetStreamDurationUseCase> provider14) {
        return new PodcastPlayerModel_Factory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3), Providers.asDaggerProvider(provider4), Providers.asDaggerProvider(provider5), Providers.asDaggerProvider(provider6), Providers.asDaggerProvider(provider7), Providers.asDaggerProvider(provider8), Providers.asDaggerProvider(provider9), Providers.asDaggerProvider(provider10), Providers.asDaggerProvider(provider11), Providers.asDaggerProvider(provider12), Providers.asDaggerProvider(provider13), Providers.asDaggerProvider(provider14));
    }

    /**
     * Takes Dagger providers already, so they are passed through unchanged in the same order.
     */
    public static PodcastPlayerModel_Factory create(Provider<PodcastsAnalytics> provider, Provider<VariableUrlsProvider> provider2, Provider<PodcastStreamModel> provider3, Provider<IStreamMultiplexer> provider4, Provider<EpisodePositionsRepository> provider5, Provider<IStreamObservable> provider6, Provider<PlaybackStateObserver> provider7, Provider<SchedulerProvider> provider8, Provider<ICrashlyticsLogger> provider9, Provider<PodcastUrlBuilder> provider10, Provider<GetNextEpisodeDataUseCase> provider11, Provider<TimeUtils> provider12, Provider<Preferences> provider13, Provider<GetStreamDurationUseCase> provider14) {
        return new PodcastPlayerModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14);
    }

    /**
     * Nothing in this method caches, so each call builds a new PodcastPlayerModel. Sharing one
     * instance has to be arranged outside this factory.
     */
    @Override // javax.inject.Provider
    public PodcastPlayerModel get() {
        // A bare instance comes first. Every dependency below is assigned only after construction,
        // so the constructor cannot use any of them.
        PodcastPlayerModel podcastPlayerModelNewInstance = newInstance();
        // Injection follows the constructor parameter order, not the field order, and each
        // provider is read once. If one throws, the partly filled model is never returned.
        PodcastPlayerModel_MembersInjector.injectAnalytics(podcastPlayerModelNewInstance, this.analyticsProvider.get());
        PodcastPlayerModel_MembersInjector.injectVariableUrlsProvider(podcastPlayerModelNewInstance, this.variableUrlsProviderProvider.get());
        // Receives a PodcastStreamModel. Both module factories in this package can supply that
        // type, and which one applies depends on how the component is wired.
        PodcastPlayerModel_MembersInjector.injectStreamModel(podcastPlayerModelNewInstance, this.streamModelProvider.get());
        PodcastPlayerModel_MembersInjector.injectStreamMultiplexer(podcastPlayerModelNewInstance, this.streamMultiplexerProvider.get());
        PodcastPlayerModel_MembersInjector.injectEpisodePositionsRepository(podcastPlayerModelNewInstance, this.episodePositionsRepositoryProvider.get());
        PodcastPlayerModel_MembersInjector.injectStreamObservable(podcastPlayerModelNewInstance, this.streamObservableProvider.get());
        // Values are written as the providers return them; this factory does no null checks on any
        // of the fourteen.
        PodcastPlayerModel_MembersInjector.injectPlaybackStateObserver(podcastPlayerModelNewInstance, this.playbackStateObserverProvider.get());
        PodcastPlayerModel_MembersInjector.injectSchedulers(podcastPlayerModelNewInstance, this.schedulersProvider.get());
        PodcastPlayerModel_MembersInjector.injectCrashlyticsLogger(podcastPlayerModelNewInstance, this.crashlyticsLoggerProvider.get());
        PodcastPlayerModel_MembersInjector.injectPodcastUrlBuilder(podcastPlayerModelNewInstance, this.podcastUrlBuilderProvider.get());
        PodcastPlayerModel_MembersInjector.injectGetNextEpisodeDataUseCase(podcastPlayerModelNewInstance, this.getNextEpisodeDataUseCaseProvider.get());
        PodcastPlayerModel_MembersInjector.injectTimeUtils(podcastPlayerModelNewInstance, this.timeUtilsProvider.get());
        PodcastPlayerModel_MembersInjector.injectPreferences(podcastPlayerModelNewInstance, this.preferencesProvider.get());
        // Last field set; only from here on does the model hold all fourteen dependencies, and it
        // is returned in that state.
        PodcastPlayerModel_MembersInjector.injectGetStreamDurationUseCase(podcastPlayerModelNewInstance, this.getStreamDurationUseCaseProvider.get());
        return podcastPlayerModelNewInstance;
    }

    /**
     * Creates the model with no dependencies set. Callers using it directly must fill the fields
     * themselves, for instance through PodcastPlayerModel_MembersInjector.
     */
    public static PodcastPlayerModel newInstance() {
        return new PodcastPlayerModel();
    }
}
