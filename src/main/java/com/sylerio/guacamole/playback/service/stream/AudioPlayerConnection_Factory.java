/*
 * Builds AudioPlayerConnection objects from five dependencies taken from providers: a media
 * session connection, a message notification handler, an audio stream manager, a use case about
 * including the playback buffer, and an Android Context. The factory keeps the providers from
 * construction, get resolves all five at call time, and newInstance passes them to the
 * connection's constructor in the same order. The two create overloads differ only in whether the
 * providers still need adapting from javax.inject.
 */
package com.sylerio.guacamole.playback.service.stream;

import dagger.internal.Providers;

import android.content.Context;

import com.global.media_service.MediaSessionConnection;
import com.global.media_service.api.playback.IncludePlaybackBufferUseCase;
import com.global.media_service.api.stream.AudioStreamManager;
import com.sylerio.guacamole.playback.notification.MessageNotificationHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AudioPlayerConnection_Factory implements Factory<AudioPlayerConnection> {
  public final Provider<MediaSessionConnection> mediaSessionConnectionProvider;

  public final Provider<MessageNotificationHandler> messageNotificationHandlerProvider;

  public final Provider<AudioStreamManager> audioStreamManagerProvider;

  public final Provider<IncludePlaybackBufferUseCase> includePlaybackBufferUseCaseProvider;

  /**
   * Supplies the Android Context handed to the connection; which Context that is depends entirely
   * on what the binding provides.
   */
  public final Provider<Context> contextProvider;

  public AudioPlayerConnection_Factory(Provider<MediaSessionConnection> mediaSessionConnectionProvider,
      Provider<MessageNotificationHandler> messageNotificationHandlerProvider,
      Provider<AudioStreamManager> audioStreamManagerProvider,
      Provider<IncludePlaybackBufferUseCase> includePlaybackBufferUseCaseProvider,
      Provider<Context> contextProvider) {
    this.mediaSessionConnectionProvider = mediaSessionConnectionProvider;
    this.messageNotificationHandlerProvider = messageNotificationHandlerProvider;
    this.audioStreamManagerProvider = audioStreamManagerProvider;
    this.includePlaybackBufferUseCaseProvider = includePlaybackBufferUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the providers left to right, media session connection first and Context last, and
   * builds a new connection on each call; a provider that throws stops the call before any
   * connection exists.
   */
  @Override
  public AudioPlayerConnection get() {
    return newInstance(mediaSessionConnectionProvider.get(), messageNotificationHandlerProvider.get(), audioStreamManagerProvider.get(), includePlaybackBufferUseCaseProvider.get(), contextProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider so the factory stores
   * dagger.internal providers whichever overload is used.
   */
  public static AudioPlayerConnection_Factory create(
      javax.inject.Provider<MediaSessionConnection> mediaSessionConnectionProvider,
      javax.inject.Provider<MessageNotificationHandler> messageNotificationHandlerProvider,
      javax.inject.Provider<AudioStreamManager> audioStreamManagerProvider,
      javax.inject.Provider<IncludePlaybackBufferUseCase> includePlaybackBufferUseCaseProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new AudioPlayerConnection_Factory(Providers.asDaggerProvider(mediaSessionConnectionProvider), Providers.asDaggerProvider(messageNotificationHandlerProvider), Providers.asDaggerProvider(audioStreamManagerProvider), Providers.asDaggerProvider(includePlaybackBufferUseCaseProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static AudioPlayerConnection_Factory create(
      Provider<MediaSessionConnection> mediaSessionConnectionProvider,
      Provider<MessageNotificationHandler> messageNotificationHandlerProvider,
      Provider<AudioStreamManager> audioStreamManagerProvider,
      Provider<IncludePlaybackBufferUseCase> includePlaybackBufferUseCaseProvider,
      Provider<Context> contextProvider) {
    return new AudioPlayerConnection_Factory(mediaSessionConnectionProvider, messageNotificationHandlerProvider, audioStreamManagerProvider, includePlaybackBufferUseCaseProvider, contextProvider);
  }

  /**
   * Builds a connection from values already in hand, bypassing the providers; the Context and the
   * other arguments are passed on without checks, so the caller alone decides what is used.
   */
  public static AudioPlayerConnection newInstance(MediaSessionConnection mediaSessionConnection,
      MessageNotificationHandler messageNotificationHandler,
      AudioStreamManager audioStreamManager,
      IncludePlaybackBufferUseCase includePlaybackBufferUseCase, Context context) {
    return new AudioPlayerConnection(mediaSessionConnection, messageNotificationHandler, audioStreamManager, includePlaybackBufferUseCase, context);
  }
}
