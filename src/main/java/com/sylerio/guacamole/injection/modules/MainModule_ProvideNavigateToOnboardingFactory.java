/*
 * Produces the NavigateToOnboarding binding by passing the module and the NavigateToOnboarding
 * class to HashCombiner.getInstance and casting the returned object. No instance is kept, so every
 * get() goes through the lookup again.
 */
package com.sylerio.guacamole.injection.modules;

import dagger.internal.Preconditions;

import com.global.catchup.views.brands.HashCombiner;
import com.global.onboarding.api.NavigateToOnboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MainModule_ProvideNavigateToOnboardingFactory implements Factory<NavigateToOnboarding> {
  public final MainModule module;

  public MainModule_ProvideNavigateToOnboardingFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public NavigateToOnboarding get() {
    return provideNavigateToOnboarding(module);
  }

  public static MainModule_ProvideNavigateToOnboardingFactory create(MainModule module) {
    return new MainModule_ProvideNavigateToOnboardingFactory(module);
  }

  public static NavigateToOnboarding provideNavigateToOnboarding(MainModule instance) {
    // Instance looked up by its class
    NavigateToOnboarding onboarding = (NavigateToOnboarding) HashCombiner.getInstance(instance,
        NavigateToOnboarding.class, "clazz", NavigateToOnboarding.class);
    // Null ends in NullPointerException here, so callers never receive a null object from this
    // factory.
    Preconditions.checkNotNull(onboarding);
    return onboarding;
  }
}
