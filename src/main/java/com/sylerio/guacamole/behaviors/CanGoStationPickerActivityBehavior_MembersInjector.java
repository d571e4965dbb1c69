/*
 * Fills the analytics field of CanGoStationPickerActivityBehavior from a Provider of
 * IForegroundAnalytics. The Provider is captured once, through either create overload or the
 * constructor. Each injectMembers call then asks that Provider for a value and passes it to the
 * static field setter.
 */
package com.sylerio.guacamole.behaviors;

import dagger.internal.Providers;

import com.global.core.IForegroundAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CanGoStationPickerActivityBehavior_MembersInjector implements MembersInjector<CanGoStationPickerActivityBehavior> {
  public final Provider<IForegroundAnalytics> analyticsProvider;

  public CanGoStationPickerActivityBehavior_MembersInjector(Provider<IForegroundAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Takes a Dagger Provider and wraps it directly.
   */
  public static MembersInjector<CanGoStationPickerActivityBehavior> create(
      Provider<IForegroundAnalytics> analyticsProvider) {
    return new CanGoStationPickerActivityBehavior_MembersInjector(analyticsProvider);
  }

  /**
   * This overload takes a javax.inject.Provider and adapts it with Providers.asDaggerProvider, so
   * both provider kinds end in the same injector.
   */
  public static MembersInjector<CanGoStationPickerActivityBehavior> create(
      javax.inject.Provider<IForegroundAnalytics> analyticsProvider) {
    return new CanGoStationPickerActivityBehavior_MembersInjector(Providers.asDaggerProvider(analyticsProvider));
  }

  @Override
  public void injectMembers(CanGoStationPickerActivityBehavior instance) {
    // get() is called on every injection, so whether two instances share one analytics object
    // depends on how the Provider is scoped.
    injectMAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.sylerio.guacamole.behaviors.CanGoStationPickerActivityBehavior.mAnalytics")
  public static void injectMAnalytics(CanGoStationPickerActivityBehavior instance,
      IForegroundAnalytics mAnalytics) {
    instance.analytics = mAnalytics;
  }
}
