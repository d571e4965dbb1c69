/*
 * Provides IServicesConfigModel as a Factory: each get() passes the stored MainModule to
 * provideServicesConfigModel, which resolves the model through HashCombiner.resolve, casts it and
 * checks it for null.
 */
package com.sylerio.guacamole.injection.modules;

import dagger.internal.Preconditions;

import com.global.catchup.views.brands.HashCombiner;
import com.global.corecontracts.configuration.IServicesConfigModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvideServicesConfigModelFactory implements Factory<IServicesConfigModel> {
  public final MainModule module;

  public MainModule_ProvideServicesConfigModelFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public IServicesConfigModel get() {
    return provideServicesConfigModel(module);
  }

  /**
   * Gives the same result as the constructor and serves as the static entry point for building the
   * factory.
   */
  public static MainModule_ProvideServicesConfigModelFactory create(MainModule module) {
    return new MainModule_ProvideServicesConfigModelFactory(module);
  }

  public static IServicesConfigModel provideServicesConfigModel(MainModule instance) {
    IServicesConfigModel model = (IServicesConfigModel) HashCombiner.resolve(instance, IServicesConfigModel.class,
        "clazz", IServicesConfigModel.class);
    // Throws NullPointerException when the lookup returns null.
    Preconditions.checkNotNull(model);
    return model;
  }
}
