/*
 * Fills the analytics field of SettingsBehavior with a ForegroundAnalytics from a stored Provider.
 * Both create overloads end up with a Dagger Provider, wrapping a javax.inject one where needed.
 * injectMembers fetches one value per call and hands it to the static setter, which writes the
 * field directly.
 */
package com.sylerio.guacamole.behaviors;

import dagger.internal.Providers;

import com.sylerio.guacamole.analytics.ForegroundAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SettingsBehavior_MembersInjector implements MembersInjector<SettingsBehavior> {
  public final Provider<ForegroundAnalytics> analyticsProvider;

  public SettingsBehavior_MembersInjector(Provider<ForegroundAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SettingsBehavior> create(
      Provider<ForegroundAnalytics> analyticsProvider) {
    return new SettingsBehavior_MembersInjector(analyticsProvider);
  }

  /**
   * Adapts a javax.inject.Provider through Providers.asDaggerProvider, so callers holding either
   * provider type can build this injector.
   */
  public static MembersInjector<SettingsBehavior> create(
      javax.inject.Provider<ForegroundAnalytics> analyticsProvider) {
    return new SettingsBehavior_MembersInjector(Providers.asDaggerProvider(analyticsProvider));
  }

  @Override
  public void injectMembers(SettingsBehavior instance) {
    // One get() per injected instance; whether the value is shared across instances is decided by
    // the Provider, not here.
    injectMAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.sylerio.guacamole.behaviors.SettingsBehavior.mAnalytics")
  public static void injectMAnalytics(SettingsBehavior instance, ForegroundAnalytics mAnalytics) {
    instance.analytics = mAnalytics;
  }
}
