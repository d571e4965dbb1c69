/*
 * Supplies SignInGateManager: the MainModule captured by the constructor or create() is passed on
 * each get() to provideSignInGateManager, which fetches the manager through HashCombiner.resolve
 * and checks it.
 */
package com.sylerio.guacamole.injection.modules;

import dagger.internal.Preconditions;

import com.global.catchup.views.brands.HashCombiner;
import com.global.user.utils.SignInGateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvideSignInGateManagerFactory implements Factory<SignInGateManager> {
  /**
   * Public and final, set once and shared by every get() call.
   */
  public final MainModule module;

  public MainModule_ProvideSignInGateManagerFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public SignInGateManager get() {
    return provideSignInGateManager(module);
  }

  public static MainModule_ProvideSignInGateManagerFactory create(MainModule module) {
    return new MainModule_ProvideSignInGateManagerFactory(module);
  }

  public static SignInGateManager provideSignInGateManager(MainModule instance) {
    // The result is cast to SignInGateManager, so a different type throws ClassCastException.
    SignInGateManager manager = (SignInGateManager) HashCombiner.resolve(instance, SignInGateManager.class, "clazz",
        SignInGateManager.class);
    // A null manager throws NullPointerException.
    Preconditions.checkNotNull(manager);
    return manager;
  }
}
