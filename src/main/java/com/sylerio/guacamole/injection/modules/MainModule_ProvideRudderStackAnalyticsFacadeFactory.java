/*
 * Hands out a RudderStackAnalyticsFacade through the Factory interface: the MainModule set in the
 * constructor is passed on each get() to provideRudderStackAnalyticsFacade, which resolves the
 * facade through HashCombiner and refuses null.
 */
package com.sylerio.guacamole.injection.modules;

import dagger.internal.Preconditions;

import com.global.catchup.views.brands.HashCombiner;
import com.sylerio.guacamole.analytics.RudderStackAnalyticsFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvideRudderStackAnalyticsFacadeFactory implements Factory<RudderStackAnalyticsFacade> {
  /**
   * Read only by get(); the static provide method takes its module as an argument instead.
   */
  public final MainModule module;

  public MainModule_ProvideRudderStackAnalyticsFacadeFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public RudderStackAnalyticsFacade get() {
    return provideRudderStackAnalyticsFacade(module);
  }

  public static MainModule_ProvideRudderStackAnalyticsFacadeFactory create(MainModule module) {
    return new MainModule_ProvideRudderStackAnalyticsFacadeFactory(module);
  }

  public static RudderStackAnalyticsFacade provideRudderStackAnalyticsFacade(MainModule instance) {
    // The facade class is given as both the requested type and the last argument, next to the
    // string "clazz", and the result is cast to the facade type.
    RudderStackAnalyticsFacade facade = (RudderStackAnalyticsFacade) HashCombiner.resolve(instance,
        RudderStackAnalyticsFacade.class, "clazz", RudderStackAnalyticsFacade.class);
    Preconditions.checkNotNull(facade);
    return facade;
  }
}
