/*
 * Returns an ISignInUserModel from a HashCombiner lookup through the Factory interface; get()
 * delegates to the static provideSignInUserModel with the module stored at construction.
 */
package com.sylerio.guacamole.injection.modules;

import dagger.internal.Preconditions;

import com.global.catchup.views.brands.HashCombiner;
import com.global.user.models.ISignInUserModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvideSignInUserModelFactory implements Factory<ISignInUserModel> {
  public final MainModule module;

  public MainModule_ProvideSignInUserModelFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public ISignInUserModel get() {
    // Each call performs a new lookup, since the factory caches no result.
    return provideSignInUserModel(module);
  }

  public static MainModule_ProvideSignInUserModelFactory create(MainModule module) {
    return new MainModule_ProvideSignInUserModelFactory(module);
  }

  public static ISignInUserModel provideSignInUserModel(MainModule instance) {
    // The interface class is passed twice together with the string "clazz", and the result is cast
    // back to that interface.
    ISignInUserModel model = (ISignInUserModel) HashCombiner.resolve(instance, ISignInUserModel.class, "clazz",
        ISignInUserModel.class);
    Preconditions.checkNotNull(model);
    return model;
  }
}
