/*
 * Sets the notificationHelper field of a NotificationHandlerBehavior from a NotificationHelpable
 * provider when injectMembers is called. The instance must already exist, because this class only
 * assigns a field and constructs nothing.
 */
package com.sylerio.guacamole.notification;

import dagger.internal.Providers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings("unchecked")
public final class NotificationHandlerBehavior_MembersInjector implements MembersInjector<NotificationHandlerBehavior> {
  public final Provider<NotificationHelpable> helperProvider;

  public NotificationHandlerBehavior_MembersInjector(
      Provider<NotificationHelpable> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<NotificationHandlerBehavior> create(
      javax.inject.Provider<NotificationHelpable> helperProvider) {
    return new NotificationHandlerBehavior_MembersInjector(Providers.asDaggerProvider(helperProvider));
  }

  public static MembersInjector<NotificationHandlerBehavior> create(
      Provider<NotificationHelpable> helperProvider) {
    return new NotificationHandlerBehavior_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(NotificationHandlerBehavior instance) {
    // Takes a fresh value from the provider for each instance injected.
    injectNotificationHelper(instance, helperProvider.get());
  }

  @InjectedFieldSignature("com.sylerio.guacamole.notification.NotificationHandlerBehavior.notificationHelper")
  public static void injectNotificationHelper(NotificationHandlerBehavior instance,
      NotificationHelpable notificationHelper) {
    // Writes the field directly, so notificationHelper must stay non-private and visible from this
    // package; the annotation above records which field it fills.
    instance.notificationHelper = notificationHelper;
  }
}
