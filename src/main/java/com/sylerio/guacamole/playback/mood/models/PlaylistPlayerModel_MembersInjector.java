/*
 * Fills eight dependency fields of a PlaylistPlayerModel that already exists, instead of passing
 * them through a constructor. Either create overload builds an injector that holds eight
 * providers. injectMembers asks each provider for a value and hands it to the matching static
 * inject method, which assigns one field on the given instance. The injector keeps no per-instance
 * state, only its providers, so one injector can fill many models.
 */
package com.sylerio.guacamole.playback.mood.models;

import dagger.internal.Providers;

import com.global.core.analytics.AnalyticsLogger;
import com.global.core.device.InstallationIdProvider;
import com.global.core.player.models.VariableUrlsProvider;
import com.global.corecontracts.ads.InAudioStreamAdsCoordinator;
import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.error.rx3.RetryHandler;
import com.global.guacamole.data.bff.playlists.PlaylistsApi;
import com.global.guacamole.playback.service.IStreamObservable;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The class holds providers rather than values, so nothing is resolved until injectMembers runs.
 * get() is called afresh on every injection, so whether two models share a dependency depends on
 * how each binding is scoped, not on this class.
 */
@QualifierMetadata
@DaggerGenerated
public final class PlaylistPlayerModel_MembersInjector implements MembersInjector<PlaylistPlayerModel> {
  /**
   * Like every provider field here, this is final and set once in the constructor, and it is read
   * only by injectMembers.
   */
  public final Provider<VariableUrlsProvider> variableUrlsProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<InstallationIdProvider> installationIdProvider;

  public final Provider<AnalyticsLogger> analyticsLogger;

  public final Provider<PlaylistsApi> playlistsApi;

  public final Provider<RetryHandler> retryHandler;

  public final Provider<IStreamObservable> streamObservable;

  public final Provider<InAudioStreamAdsCoordinator> adsCoordinator;

  /**
   * Stores the eight providers exactly as given, with no checks. A null provider shows up only
   * later, as a NullPointerException when injectMembers calls get() on it.
   */
  public PlaylistPlayerModel_MembersInjector(Provider<VariableUrlsProvider> variableUrlsProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<InstallationIdProvider> installationIdProvider,
      Provider<AnalyticsLogger> analyticsLogger, Provider<PlaylistsApi> playlistsApi,
      Provider<RetryHandler> retryHandler, Provider<IStreamObservable> streamObservable,
      Provider<InAudioStreamAdsCoordinator> adsCoordinator) {
    this.variableUrlsProvider = variableUrlsProvider;
    this.schedulerProvider = schedulerProvider;
    this.installationIdProvider = installationIdProvider;
    this.analyticsLogger = analyticsLogger;
    this.playlistsApi = playlistsApi;
    this.retryHandler = retryHandler;
    this.streamObservable = streamObservable;
    this.adsCoordinator = adsCoordinator;
  }

  /**
   * Matches the constructor for callers that already hold Dagger's own Provider type.
   */
  public static MembersInjector<PlaylistPlayerModel> create(
      Provider<VariableUrlsProvider> variableUrlsProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<InstallationIdProvider> installationIdProvider,
      Provider<AnalyticsLogger> analyticsLogger, Provider<PlaylistsApi> playlistsApi,
      Provider<RetryHandler> retryHandler, Provider<IStreamObservable> streamObservable,
      Provider<InAudioStreamAdsCoordinator> adsCoordinator) {
    return new PlaylistPlayerModel_MembersInjector(variableUrlsProvider, schedulerProvider, installationIdProvider, analyticsLogger, playlistsApi, retryHandler, streamObservable, adsCoordinator);
  }

  /**
   * Takes javax.inject.Provider arguments and adapts each one with Providers.asDaggerProvider
   * before building the injector. All eight parameter types differ, so a swapped argument fails to
   * compile rather than filling the wrong field.
   */
  public static MembersInjector<PlaylistPlayerModel> create(
      javax.inject.Provider<VariableUrlsProvider> variableUrlsProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<InstallationIdProvider> installationIdProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsLogger,
      javax.inject.Provider<PlaylistsApi> playlistsApi,
      javax.inject.Provider<RetryHandler> retryHandler,
      javax.inject.Provider<IStreamObservable> streamObservable,
      javax.inject.Provider<InAudioStreamAdsCoordinator> adsCoordinator) {
    return new PlaylistPlayerModel_MembersInjector(Providers.asDaggerProvider(variableUrlsProvider), Providers.asDaggerProvider(schedulerProvider), Providers.asDaggerProvider(installationIdProvider), Providers.asDaggerProvider(analyticsLogger), Providers.asDaggerProvider(playlistsApi), Providers.asDaggerProvider(retryHandler), Providers.asDaggerProvider(streamObservable), Providers.asDaggerProvider(adsCoordinator));
  }

  @Override
  public void injectMembers(PlaylistPlayerModel instance) {
    // Each line calls get() and then writes one field before the next line runs. If, say, the
    // PlaylistsApi provider throws on the fifth line, the first four fields are already set and
    // the last four keep whatever values they had before.
    injectVariableUrlsProvider(instance, variableUrlsProvider.get());
    injectSchedulersProvider(instance, schedulerProvider.get());
    injectInstallationIdProvider(instance, installationIdProvider.get());
    injectAnalytics(instance, analyticsLogger.get());
    injectPlaylistsApi(instance, playlistsApi.get());
    injectRetryHandler(instance, retryHandler.get());
    injectStreamObservable(instance, streamObservable.get());
    injectInAudioStreamAdsCoordinator(instance, adsCoordinator.get());
  }

  /**
   * Writes the analyticsLogger field even though the method name differs from it. The signature
   * string above names the exact field. The value is assigned as passed, null included, and it
   * overwrites any earlier value.
   */
  @InjectedFieldSignature("com.sylerio.guacamole.playback.mood.models.PlaylistPlayerModel.analyticsLogger")
  public static void injectAnalytics(PlaylistPlayerModel instance, AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  /**
   * Sets adsCoordinator directly. The field must be visible from this package for this assignment
   * to compile.
   */
  @InjectedFieldSignature("com.sylerio.guacamole.playback.mood.models.PlaylistPlayerModel.adsCoordinator")
  public static void injectInAudioStreamAdsCoordinator(PlaylistPlayerModel instance,
      InAudioStreamAdsCoordinator adsCoordinator) {
    instance.adsCoordinator = adsCoordinator;
  }

  @InjectedFieldSignature("com.sylerio.guacamole.playback.mood.models.PlaylistPlayerModel.installationIdProvider")
  public static void injectInstallationIdProvider(PlaylistPlayerModel instance,
      InstallationIdProvider installationIdProvider) {
    // A second call replaces the earlier provider, because the assignment is unconditional.
    instance.installationIdProvider = installationIdProvider;
  }

  @InjectedFieldSignature("com.sylerio.guacamole.playback.mood.models.PlaylistPlayerModel.playlistsApi")
  public static void injectPlaylistsApi(PlaylistPlayerModel instance, PlaylistsApi playlistsApi) {
    instance.playlistsApi = playlistsApi;
  }

  /**
   * Usable alone to set just this field without touching the other seven.
   */
  @InjectedFieldSignature("com.sylerio.guacamole.playback.mood.models.PlaylistPlayerModel.retryHandler")
  public static void injectRetryHandler(PlaylistPlayerModel instance, RetryHandler retryHandler) {
    instance.retryHandler = retryHandler;
  }

  /**
   * Writes schedulerProvider even though the method name is plural. Renaming the field means
   * updating the signature string as well as this body.
   */
  @InjectedFieldSignature("com.sylerio.guacamole.playback.mood.models.PlaylistPlayerModel.schedulerProvider")
  public static void injectSchedulersProvider(PlaylistPlayerModel instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  /**
   * Sets streamObservable, which injectMembers fills seventh of eight.
   */
  @InjectedFieldSignature("com.sylerio.guacamole.playback.mood.models.PlaylistPlayerModel.streamObservable")
  public static void injectStreamObservable(PlaylistPlayerModel instance,
      IStreamObservable streamObservable) {
    instance.streamObservable = streamObservable;
  }

  /**
   * Sets variableUrlsProvider, which injectMembers fills first.
   */
  @InjectedFieldSignature("com.sylerio.guacamole.playback.mood.models.PlaylistPlayerModel.variableUrlsProvider")
  public static void injectVariableUrlsProvider(PlaylistPlayerModel instance,
      VariableUrlsProvider variableUrlsProvider) {
    instance.variableUrlsProvider = variableUrlsProvider;
  }
}
