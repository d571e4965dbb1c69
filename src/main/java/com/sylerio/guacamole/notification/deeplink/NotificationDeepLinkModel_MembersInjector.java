/*
 * Sets the localizationModel field on a NotificationDeepLinkModel that has already been
 * constructed. injectMembers reads the stored provider once per call and passes the value to the
 * static injectLocalizationModel. NotificationDeepLinkModel_Factory also calls that setter right
 * after construction, so both paths write the field the same way.
 */
package com.sylerio.guacamole.notification.deeplink;

import dagger.internal.Providers;

import com.global.corecontracts.stations.ILocalizationModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationDeepLinkModel_MembersInjector implements MembersInjector<NotificationDeepLinkModel> {
  public final Provider<ILocalizationModel> localizationModelProvider;

  public NotificationDeepLinkModel_MembersInjector(
      Provider<ILocalizationModel> localizationModelProvider) {
    this.localizationModelProvider = localizationModelProvider;
  }

  public static MembersInjector<NotificationDeepLinkModel> create(
      Provider<ILocalizationModel> localizationModelProvider) {
    return new NotificationDeepLinkModel_MembersInjector(localizationModelProvider);
  }

  public static MembersInjector<NotificationDeepLinkModel> create(
      javax.inject.Provider<ILocalizationModel> localizationModelProvider) {
    return new NotificationDeepLinkModel_MembersInjector(Providers.asDaggerProvider(localizationModelProvider));
  }

  // Each call reads the provider again and replaces whatever value the field held before.
  @Override
  public void injectMembers(NotificationDeepLinkModel instance) {
    injectLocalizationModel(instance, localizationModelProvider.get());
  }

  // This is a direct field write, so the field must stay non-private and visible to this package.
  // The annotation records the full name of the target field.
  @InjectedFieldSignature("com.sylerio.guacamole.notification.deeplink.NotificationDeepLinkModel.localizationModel")
  public static void injectLocalizationModel(NotificationDeepLinkModel instance,
      ILocalizationModel localizationModel) {
    instance.localizationModel = localizationModel;
  }
}
