/*
 * Builds StreamStatusObservable objects from a stream multiplexer function, an
 * AudioPlayerConnection function, a message bus, a resource provider and an audio stream manager.
 * Two of the dependencies arrive as Kotlin Function0 values, so the observable is handed a way to
 * obtain the multiplexer and the connection rather than the objects themselves. get resolves all
 * five providers and passes the results to newInstance, which calls the constructor in the same
 * order.
 */
package com.sylerio.guacamole.playback.service.stream;

import dagger.internal.Providers;

import com.global.corecontracts.IResourceProvider;
import com.global.guacamole.messages.IMessageBus;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.media_service.api.stream.AudioStreamManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function0;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StreamStatusObservable_Factory implements Factory<StreamStatusObservable> {
  /**
   * The wildcard lets the function return any IStreamMultiplexer subtype; the provider yields the
   * function itself, not a multiplexer.
   */
  public final Provider<Function0<? extends IStreamMultiplexer>> streamMultiplexerFunctionProvider;

  /**
   * The factory never invokes this function; when, and how often, it is called is decided by
   * StreamStatusObservable.
   */
  public final Provider<Function0<AudioPlayerConnection>> audioPlayerConnectionFunctionProvider;

  public final Provider<IMessageBus> messageBusProvider;

  public final Provider<IResourceProvider> resourceProviderProvider;

  public final Provider<AudioStreamManager> audioStreamManagerProvider;

  public StreamStatusObservable_Factory(
      Provider<Function0<? extends IStreamMultiplexer>> streamMultiplexerFunctionProvider,
      Provider<Function0<AudioPlayerConnection>> audioPlayerConnectionFunctionProvider,
      Provider<IMessageBus> messageBusProvider,
      Provider<IResourceProvider> resourceProviderProvider,
      Provider<AudioStreamManager> audioStreamManagerProvider) {
    this.streamMultiplexerFunctionProvider = streamMultiplexerFunctionProvider;
    this.audioPlayerConnectionFunctionProvider = audioPlayerConnectionFunctionProvider;
    this.messageBusProvider = messageBusProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.audioStreamManagerProvider = audioStreamManagerProvider;
  }

  /**
   * Only the providers are called here; the two functions they return are passed along without
   * being invoked, so this method never calls them. Each call still builds a new observable.
   */
  @Override
  public StreamStatusObservable get() {
    return newInstance(streamMultiplexerFunctionProvider.get(), audioPlayerConnectionFunctionProvider.get(), messageBusProvider.get(), resourceProviderProvider.get(), audioStreamManagerProvider.get());
  }

  /**
   * javax.inject variant; every provider is wrapped with Providers.asDaggerProvider first.
   */
  public static StreamStatusObservable_Factory create(
      javax.inject.Provider<Function0<? extends IStreamMultiplexer>> streamMultiplexerFunctionProvider,
      javax.inject.Provider<Function0<AudioPlayerConnection>> audioPlayerConnectionFunctionProvider,
      javax.inject.Provider<IMessageBus> messageBusProvider,
      javax.inject.Provider<IResourceProvider> resourceProviderProvider,
      javax.inject.Provider<AudioStreamManager> audioStreamManagerProvider) {
    return new StreamStatusObservable_Factory(Providers.asDaggerProvider(streamMultiplexerFunctionProvider), Providers.asDaggerProvider(audioPlayerConnectionFunctionProvider), Providers.asDaggerProvider(messageBusProvider), Providers.asDaggerProvider(resourceProviderProvider), Providers.asDaggerProvider(audioStreamManagerProvider));
  }

  public static StreamStatusObservable_Factory create(
      Provider<Function0<? extends IStreamMultiplexer>> streamMultiplexerFunctionProvider,
      Provider<Function0<AudioPlayerConnection>> audioPlayerConnectionFunctionProvider,
      Provider<IMessageBus> messageBusProvider,
      Provider<IResourceProvider> resourceProviderProvider,
      Provider<AudioStreamManager> audioStreamManagerProvider) {
    return new StreamStatusObservable_Factory(streamMultiplexerFunctionProvider, audioPlayerConnectionFunctionProvider, messageBusProvider, resourceProviderProvider, audioStreamManagerProvider);
  }

  /**
   * Accepts the two functions and three objects directly, skipping the providers; nothing is
   * checked or invoked before the constructor runs.
   */
  public static StreamStatusObservable newInstance(
      Function0<? extends IStreamMultiplexer> streamMultiplexerFunction,
      Function0<AudioPlayerConnection> audioPlayerConnectionFunction, IMessageBus messageBus,
      IResourceProvider resourceProvider, AudioStreamManager audioStreamManager) {
    return new StreamStatusObservable(streamMultiplexerFunction, audioPlayerConnectionFunction, messageBus, resourceProvider, audioStreamManager);
  }
}
