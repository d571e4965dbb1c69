/*
 * Builds NotificationDeepLinkModel objects in two steps: get() calls the no-argument constructor
 * through newInstance(), then sets the localization model field through the static setter in
 * NotificationDeepLinkModel_MembersInjector. The object is complete only after both steps have
 * run.
 */
package com.sylerio.guacamole.notification.deeplink;

import dagger.internal.Providers;

import com.global.corecontracts.stations.ILocalizationModel;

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
public final class NotificationDeepLinkModel_Factory implements Factory<NotificationDeepLinkModel> {
  public final Provider<ILocalizationModel> localizationModelProvider;

  public NotificationDeepLinkModel_Factory(Provider<ILocalizationModel> localizationModelProvider) {
    this.localizationModelProvider = localizationModelProvider;
  }

  @Override
  public NotificationDeepLinkModel get() {
    NotificationDeepLinkModel instance = newInstance();
    // Field injection happens after the constructor has returned, so code inside the
    // NotificationDeepLinkModel constructor cannot see localizationModel yet.
    NotificationDeepLinkModel_MembersInjector.injectLocalizationModel(instance, localizationModelProvider.get());
    return instance;
  }

  public static NotificationDeepLinkModel_Factory create(
      Provider<ILocalizationModel> localizationModelProvider) {
    return new NotificationDeepLinkModel_Factory(localizationModelProvider);
  }

  // This overload takes javax.inject providers and wraps each with Providers.asDaggerProvider, so
  // both create paths reach the same constructor.
  public static NotificationDeepLinkModel_Factory create(
      javax.inject.Provider<ILocalizationModel> localizationModelProvider) {
    return new NotificationDeepLinkModel_Factory(Providers.asDaggerProvider(localizationModelProvider));
  }

  public static NotificationDeepLinkModel newInstance() {
    return new NotificationDeepLinkModel();
  }
}
