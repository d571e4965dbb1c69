/*
 * Binds NotificationStateManager to its nested Impl class. get() takes an Impl from the provider,
 * null-checks it, and returns it typed as NotificationStateManager. The provider passed in decides
 * whether one Impl is shared across calls; this factory does not.
 */
package com.sylerio.guacamole.injection.modules;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

import com.sylerio.guacamole.notification.NotificationStateManager;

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
public final class MainModule_ProvideNotificationStateManagerFactory implements Factory<NotificationStateManager> {
  public final MainModule module;

  public final Provider<NotificationStateManager.Impl> implProvider;

  public MainModule_ProvideNotificationStateManagerFactory(MainModule module,
      Provider<NotificationStateManager.Impl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public NotificationStateManager get() {
    return provideNotificationStateManager(module, implProvider.get());
  }

  // The javax.inject overload wraps its provider with Providers.asDaggerProvider and calls the
  // same constructor as the other overload.
  public static MainModule_ProvideNotificationStateManagerFactory create(MainModule module,
      javax.inject.Provider<NotificationStateManager.Impl> implProvider) {
    return new MainModule_ProvideNotificationStateManagerFactory(module, Providers.asDaggerProvider(implProvider));
  }

  public static MainModule_ProvideNotificationStateManagerFactory create(MainModule module,
      Provider<NotificationStateManager.Impl> implProvider) {
    return new MainModule_ProvideNotificationStateManagerFactory(module, implProvider);
  }

  // Returns impl unchanged after checkNotNull, which throws NullPointerException on null.
  public static NotificationStateManager provideNotificationStateManager(MainModule instance,
      NotificationStateManager.Impl impl) {
    Preconditions.checkNotNull(impl);
    return impl;
  }
}
