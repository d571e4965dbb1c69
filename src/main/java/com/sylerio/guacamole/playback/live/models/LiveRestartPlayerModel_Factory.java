/*
 * Builds LiveRestartPlayerModel entirely through its constructor, with no field injection
 * afterwards. get() resolves all six providers and passes the values straight to newInstance, so
 * the model receives every dependency before its constructor body runs. The factory holds the
 * providers unresolved until get() is called, and each call resolves them again. The static create
 * overloads take either Dagger or javax.inject providers and build the same factory.
 */
package com.sylerio.guacamole.playback.live.models;

import dagger.internal.Providers;

import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.sylerio.audioservice.service.playback.exo.player.PlaybackStateObserver;
import com.sylerio.guacamole.playback.service.stream.AudioPlayerConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveRestartPlayerModel_Factory implements Factory<LiveRestartPlayerModel> {
  public final Provider<IStreamMultiplexer> multiplexerProvider;

  public final Provider<PlaybackStateObserver> stateObserverProvider;

  // Supplies a SchedulerProvider object, and the model receives that object itself rather than a
  // particular scheduler.
  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<LiveRestartStreamUrlModel> streamUrlModelProvider;

  public final Provider<AudioPlayerConnection> audioPlayerConnectionProvider;

  public final Provider<IStreamObservable> streamObservableProvider;

  // Stores providers only, so building this factory resolves no dependency.
  public LiveRestartPlayerModel_Factory(Provider<IStreamMultiplexer> multiplexerProvider,
      Provider<PlaybackStateObserver> stateObserverProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<LiveRestartStreamUrlModel> streamUrlModelProvider,
      Provider<AudioPlayerConnection> audioPlayerConnectionProvider,
      Provider<IStreamObservable> streamObservableProvider) {
    this.multiplexerProvider = multiplexerProvider;
    this.stateObserverProvider = stateObserverProvider;
    this.schedulerProvider = schedulerProvider;
    this.streamUrlModelProvider = streamUrlModelProvider;
    this.audioPlayerConnectionProvider = audioPlayerConnectionProvider;
    this.streamObservableProvider = streamObservableProvider;
  }

  @Override
  public LiveRestartPlayerModel get() {
    // Java evaluates these arguments left to right, so the multiplexer provider is called first
    // and the stream observable provider last. If one of them throws, the later ones are not
    // called and no model is built.
    return newInstance(multiplexerProvider.get(), stateObserverProvider.get(), schedulerProvider.get(), streamUrlModelProvider.get(), audioPlayerConnectionProvider.get(), streamObservableProvider.get());
  }

  public static LiveRestartPlayerModel_Factory create(
      Provider<IStreamMultiplexer> multiplexerProvider,
      Provider<PlaybackStateObserver> stateObserverProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<LiveRestartStreamUrlModel> streamUrlModelProvider,
      Provider<AudioPlayerConnection> audioPlayerConnectionProvider,
      Provider<IStreamObservable> streamObservableProvider) {
    return new LiveRestartPlayerModel_Factory(multiplexerProvider, stateObserverProvider, schedulerProvider, streamUrlModelProvider, audioPlayerConnectionProvider, streamObservableProvider);
  }

  // This overload takes javax.inject providers; each argument is wrapped by
  // Providers.asDaggerProvider so both create paths produce an equivalent factory.
  public static LiveRestartPlayerModel_Factory create(
      javax.inject.Provider<IStreamMultiplexer> multiplexerProvider,
      javax.inject.Provider<PlaybackStateObserver> stateObserverProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<LiveRestartStreamUrlModel> streamUrlModelProvider,
      javax.inject.Provider<AudioPlayerConnection> audioPlayerConnectionProvider,
      javax.inject.Provider<IStreamObservable> streamObservableProvider) {
    return new LiveRestartPlayerModel_Factory(Providers.asDaggerProvider(multiplexerProvider), Providers.asDaggerProvider(stateObserverProvider), Providers.asDaggerProvider(schedulerProvider), Providers.asDaggerProvider(streamUrlModelProvider), Providers.asDaggerProvider(audioPlayerConnectionProvider), Providers.asDaggerProvider(streamObservableProvider));
  }

  // Passes its six arguments to the constructor unchanged, so a model can be built from plain
  // objects without any provider.
  public static LiveRestartPlayerModel newInstance(IStreamMultiplexer multiplexer,
      PlaybackStateObserver stateObserver, SchedulerProvider schedulerProvider,
      LiveRestartStreamUrlModel streamUrlModel, AudioPlayerConnection audioPlayerConnection,
      IStreamObservable streamObservable) {
    return new LiveRestartPlayerModel(multiplexer, stateObserver, schedulerProvider, streamUrlModel, audioPlayerConnection, streamObservable);
  }
}
