/*
 * Builds LiveRestartEpisodeStreamProgressObservable objects from a stream observable, an
 * AudioPlayerConnection, a progress timer and a scheduler provider, each pulled from a stored
 * provider. get resolves the four in declaration order and defers to newInstance, which calls the
 * constructor. The connection it receives is of the type built by AudioPlayerConnection_Factory in
 * this package. Whether one instance is shared between them depends on how that provider is bound.
 */
package com.sylerio.guacamole.playback.service.stream;

import dagger.internal.Providers;

import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.guacamole.playback.progress.ProgressTimer;
import com.global.guacamole.playback.service.IStreamObservable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveRestartEpisodeStreamProgressObservable_Factory implements Factory<LiveRestartEpisodeStreamProgressObservable> {
  public final Provider<IStreamObservable> streamObservableProvider;

  /**
   * Resolved on every get call like the others, so this factory adds no sharing of connections of
   * its own.
   */
  public final Provider<AudioPlayerConnection> audioPlayerConnectionProvider;

  public final Provider<ProgressTimer> progressTimerProvider;

  public final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Only stores the providers; none is asked for a value until get runs.
   */
  public LiveRestartEpisodeStreamProgressObservable_Factory(
      Provider<IStreamObservable> streamObservableProvider,
      Provider<AudioPlayerConnection> audioPlayerConnectionProvider,
      Provider<ProgressTimer> progressTimerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.streamObservableProvider = streamObservableProvider;
    this.audioPlayerConnectionProvider = audioPlayerConnectionProvider;
    this.progressTimerProvider = progressTimerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  /**
   * Each call yields a new observable; with four providers, three calls make twelve provider
   * lookups.
   */
  @Override
  public LiveRestartEpisodeStreamProgressObservable get() {
    return newInstance(streamObservableProvider.get(), audioPlayerConnectionProvider.get(), progressTimerProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Adapts javax.inject providers through Providers.asDaggerProvider before storing them.
   */
  public static LiveRestartEpisodeStreamProgressObservable_Factory create(
      javax.inject.Provider<IStreamObservable> streamObservableProvider,
      javax.inject.Provider<AudioPlayerConnection> audioPlayerConnectionProvider,
      javax.inject.Provider<ProgressTimer> progressTimerProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProviderProvider) {
    return new LiveRestartEpisodeStreamProgressObservable_Factory(Providers.asDaggerProvider(streamObservableProvider), Providers.asDaggerProvider(audioPlayerConnectionProvider), Providers.asDaggerProvider(progressTimerProvider), Providers.asDaggerProvider(schedulerProviderProvider));
  }

  public static LiveRestartEpisodeStreamProgressObservable_Factory create(
      Provider<IStreamObservable> streamObservableProvider,
      Provider<AudioPlayerConnection> audioPlayerConnectionProvider,
      Provider<ProgressTimer> progressTimerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new LiveRestartEpisodeStreamProgressObservable_Factory(streamObservableProvider, audioPlayerConnectionProvider, progressTimerProvider, schedulerProviderProvider);
  }

  /**
   * Direct construction path that skips the providers; values, null included, reach the
   * constructor unchanged.
   */
  public static LiveRestartEpisodeStreamProgressObservable newInstance(
      IStreamObservable streamObservable, AudioPlayerConnection audioPlayerConnection,
      ProgressTimer progressTimer, SchedulerProvider schedulerProvider) {
    return new LiveRestartEpisodeStreamProgressObservable(streamObservable, audioPlayerConnection, progressTimer, schedulerProvider);
  }
}
