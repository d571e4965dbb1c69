/*
 * Supplies a SchedulerProvider by constructing a new Rx3SchedulerProvider; get() delegates to the
 * static provideSchedulersProvider with the stored MainModule.
 */
package com.sylerio.guacamole.injection.modules;

import com.global.core.injection.Rx3SchedulerProvider;
import com.global.corecontracts.rx.rx3.SchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvideSchedulersProviderFactory implements Factory<SchedulerProvider> {
  public final MainModule module;

  public MainModule_ProvideSchedulersProviderFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    // This factory keeps no instance, so two get() calls return two distinct objects unless
    // something around it caches them.
    return provideSchedulersProvider(module);
  }

  public static MainModule_ProvideSchedulersProviderFactory create(MainModule module) {
    return new MainModule_ProvideSchedulersProviderFactory(module);
  }

  public static SchedulerProvider provideSchedulersProvider(MainModule instance) {
    // No null check is needed, since a constructor call cannot return null.
    return new Rx3SchedulerProvider();
  }
}
