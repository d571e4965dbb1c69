/*
 * Supplies StreamMultiplexer instances to the dependency graph from six providers, one for each
 * constructor argument. The providers are only stored when the factory is built. They are resolved
 * each time get is called, and get passes the results to newInstance. newInstance calls the
 * StreamMultiplexer constructor directly, so code that already holds the dependencies can build
 * one without providers.
 */
package com.sylerio.guacamole.playback.service.stream;

import com.global.car.api.common.CarConnectionState;
import com.global.core.player.IStreamPlayerModel;
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier;
import com.global.guacamole.storage.LastPlayedPreferences;
import com.sylerio.audioservice.stream.GetStreamDurationUseCase;
import com.sylerio.guacamole.audio.PlaybackStack;

import dagger.internal.Factory;

import java.io.Serializable;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

/**
 * The fields are final and set once in the constructor, so the factory keeps no other state
 * between calls.
 */
public final class StreamMultiplexer_Factory implements Factory<StreamMultiplexer> {
  private final Provider<LastPlayedPreferences> preferencesProvider;

  private final Provider<AudioPlayerConnection> audioPlayerProvider;

  /**
   * This provider yields a function that maps a stream identifier to a player model, not a model
   * itself, so StreamMultiplexer can create models for identifiers it sees later.
   */
  private final Provider<Function1<? super StreamIdentifier<Serializable>, ? extends IStreamPlayerModel>> createModelProvider;

  private final Provider<PlaybackStack> playbackStackProvider;

  private final Provider<CarConnectionState> carConnectionStateProvider;

  private final Provider<GetStreamDurationUseCase> getStreamDurationUseCaseProvider;

  /**
   * Only stores the providers; no provider is called here, so building the factory does not create
   * any dependency.
   */
  public StreamMultiplexer_Factory(
      Provider<LastPlayedPreferences> preferencesProvider,
      Provider<AudioPlayerConnection> audioPlayerProvider,
      Provider<Function1<? super StreamIdentifier<Serializable>, ? extends IStreamPlayerModel>> createModelProvider,
      Provider<PlaybackStack> playbackStackProvider,
      Provider<CarConnectionState> carConnectionStateProvider,
      Provider<GetStreamDurationUseCase> getStreamDurationUseCaseProvider) {
    this.preferencesProvider = preferencesProvider;
    this.audioPlayerProvider = audioPlayerProvider;
    this.createModelProvider = createModelProvider;
    this.playbackStackProvider = playbackStackProvider;
    this.carConnectionStateProvider = carConnectionStateProvider;
    this.getStreamDurationUseCaseProvider = getStreamDurationUseCaseProvider;
  }

  @Override
  public StreamMultiplexer get() {
    // Each call asks every provider for a value in constructor order and always builds a new
    // StreamMultiplexer; whether the dependencies themselves are shared depends on what each
    // provider returns.
    return newInstance(
        preferencesProvider.get(),
        audioPlayerProvider.get(),
        createModelProvider.get(),
        playbackStackProvider.get(),
        carConnectionStateProvider.get(),
        getStreamDurationUseCaseProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, leaving every provider unresolved
   * until get is called.
   */
  public static StreamMultiplexer_Factory create(
      Provider<LastPlayedPreferences> preferencesProvider,
      Provider<AudioPlayerConnection> audioPlayerProvider,
      Provider<Function1<? super StreamIdentifier<Serializable>, ? extends IStreamPlayerModel>> createModelProvider,
      Provider<PlaybackStack> playbackStackProvider,
      Provider<CarConnectionState> carConnectionStateProvider,
      Provider<GetStreamDurationUseCase> getStreamDurationUseCaseProvider) {
    return new StreamMultiplexer_Factory(
        preferencesProvider,
        audioPlayerProvider,
        createModelProvider,
        playbackStackProvider,
        carConnectionStateProvider,
        getStreamDurationUseCaseProvider);
  }

  /**
   * Builds a StreamMultiplexer from values already resolved, passing them unchanged and in the
   * same order to the constructor.
   */
  public static StreamMultiplexer newInstance(
      LastPlayedPreferences preferences,
      AudioPlayerConnection audioPlayer,
      Function1<? super StreamIdentifier<Serializable>, ? extends IStreamPlayerModel> createModel,
      PlaybackStack playbackStack,
      CarConnectionState carConnectionState,
      GetStreamDurationUseCase getStreamDurationUseCase) {
    return new StreamMultiplexer(
        preferences,
        audioPlayer,
        createModel,
        playbackStack,
        carConnectionState,
        getStreamDurationUseCase);
  }
}
