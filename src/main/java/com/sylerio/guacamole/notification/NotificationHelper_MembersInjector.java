/*
 * Fills the analytics and deepLinkModel fields of an existing NotificationHelper. injectMembers
 * takes one value from each of its two providers and assigns them through the static inject
 * methods. The create overloads accept either javax.inject or Dagger providers and adapt the
 * former with Providers.asDaggerProvider.
 */
package com.sylerio.guacamole.notification;

import dagger.internal.Providers;

import com.sylerio.guacamole.analytics.ForegroundAnalytics;
import com.sylerio.guacamole.notification.deeplink.INotificationDeepLinkModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings("unchecked")
public final class NotificationHelper_MembersInjector implements MembersInjector<NotificationHelper> {
  public final Provider<ForegroundAnalytics> analyticsProvider;

  public final Provider<INotificationDeepLinkModel> deepLinkModelProvider;

  public NotificationHelper_MembersInjector(Provider<ForegroundAnalytics> analyticsProvider,
      Provider<INotificationDeepLinkModel> deepLinkModelProvider) {
    this.analyticsProvider = analyticsProvider;
    this.deepLinkModelProvider = deepLinkModelProvider;
  }

  public static MembersInjector<NotificationHelper> create(
      javax.inject.Provider<ForegroundAnalytics> analyticsProvider,
      javax.inject.Provider<INotificationDeepLinkModel> deepLinkModelProvider) {
    return new NotificationHelper_MembersInjector(Providers.asDaggerProvider(analyticsProvider), Providers.asDaggerProvider(deepLinkModelProvider));
  }

  public static MembersInjector<NotificationHelper> create(
      Provider<ForegroundAnalytics> analyticsProvider,
      Provider<INotificationDeepLinkModel> deepLinkModelProvider) {
    return new NotificationHelper_MembersInjector(analyticsProvider, deepLinkModelProvider);
  }

  @Override
  public void injectMembers(NotificationHelper instance) {
    // Analytics is assigned before the deep link model; each provider is queried once per call, so
    // both fields are set before injectMembers returns.
    injectAnalytics(instance, analyticsProvider.get());
    injectDeepLinkModel(instance, deepLinkModelProvider.get());
  }

  @InjectedFieldSignature("com.sylerio.guacamole.notification.NotificationHelper.analytics")
  public static void injectAnalytics(NotificationHelper instance, ForegroundAnalytics analytics) {
    // A direct field write, so analytics must be visible from this package; the static form lets a
    // component inject this one field without an injector instance.
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.sylerio.guacamole.notification.NotificationHelper.deepLinkModel")
  public static void injectDeepLinkModel(NotificationHelper instance,
      INotificationDeepLinkModel deepLinkModel) {
    // The same direct assignment for deepLinkModel; whatever the provider returned, null included,
    // is stored unchecked.
    instance.deepLinkModel = deepLinkModel;
  }
}
