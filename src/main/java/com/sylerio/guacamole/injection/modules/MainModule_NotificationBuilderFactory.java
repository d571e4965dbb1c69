/*
 * Exposes an AudioNotificationBuilder as the NotificationBuilder binding. get() reads the audio
 * builder from its provider and returns it, null-checked, under the interface type. The factory
 * stores only the module and the provider, so whether the builder is reused depends on that
 * provider's scope.
 */
package com.sylerio.guacamole.injection.modules;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

import com.global.media_service.api.notification.NotificationBuilder;
import com.sylerio.guacamole.playback.notification.AudioNotificationBuilder;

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
public final class MainModule_NotificationBuilderFactory implements Factory<NotificationBuilder> {
  public final MainModule module;

  // Read on every get() call; this factory never caches the value.
  public final Provider<AudioNotificationBuilder> notificationBuilderProvider;

  public MainModule_NotificationBuilderFactory(MainModule module,
      Provider<AudioNotificationBuilder> notificationBuilderProvider) {
    this.module = module;
    this.notificationBuilderProvider = notificationBuilderProvider;
  }

  @Override
  public NotificationBuilder get() {
    return notificationBuilder(module, notificationBuilderProvider.get());
  }

  public static MainModule_NotificationBuilderFactory create(MainModule module,
      javax.inject.Provider<AudioNotificationBuilder> notificationBuilderProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider, then constructs exactly as
    // the other overload does.
    return new MainModule_NotificationBuilderFactory(module, Providers.asDaggerProvider(notificationBuilderProvider));
  }

  public static MainModule_NotificationBuilderFactory create(MainModule module,
      Provider<AudioNotificationBuilder> notificationBuilderProvider) {
    return new MainModule_NotificationBuilderFactory(module, notificationBuilderProvider);
  }

  // The module argument does not affect the result. The builder is null-checked, which throws
  // NullPointerException on null, and is then returned as is.
  public static NotificationBuilder notificationBuilder(MainModule instance,
      AudioNotificationBuilder notificationBuilder) {
    Preconditions.checkNotNull(notificationBuilder);
    return notificationBuilder;
  }
}
