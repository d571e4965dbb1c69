/*
 * Supplies TimeUtils from a HashCombiner lookup; each get() forwards the held MainModule to
 * provideTimeUtils, which casts the result and checks it for null.
 */
package com.sylerio.guacamole.injection.modules;

import dagger.internal.Preconditions;

import com.global.catchup.views.brands.HashCombiner;
import com.global.guacamole.utils.time.TimeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvideTimeUtilsFactory implements Factory<TimeUtils> {
  /**
   * Captured once and passed to every lookup.
   */
  public final MainModule module;

  public MainModule_ProvideTimeUtilsFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public TimeUtils get() {
    // Nothing is cached here, so repeated calls repeat the lookup.
    return provideTimeUtils(module);
  }

  public static MainModule_ProvideTimeUtilsFactory create(MainModule module) {
    return new MainModule_ProvideTimeUtilsFactory(module);
  }

  public static TimeUtils provideTimeUtils(MainModule instance) {
    TimeUtils utils = (TimeUtils) HashCombiner.resolve(instance, TimeUtils.class, "clazz", TimeUtils.class);
    // Throws NullPointerException when no TimeUtils is resolved.
    Preconditions.checkNotNull(utils);
    return utils;
  }
}
