/*
 * Fills three fields of an OnboardingActivity that the platform has already created: preferences,
 * the feature flag provider and the global config interactor. An activity is not built through an
 * injectable constructor, so injection happens in injectMembers. That method pulls one value from
 * each stored provider and passes it to the matching static setter. The setters assign the fields
 * directly, so they work only while those fields stay visible to this package. The fields are set
 * in a fixed order: preferences, then feature flags, then config.
 */
package com.sylerio.guacamole.onboarding.views;

import dagger.internal.Providers;

import com.global.corecontracts.configuration.GlobalConfigInteractor;
import com.global.feature_toggle.api.FeatureFlagProvider;
import com.global.guacamole.storage.Preferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  public final Provider<Preferences> preferencesProvider;

  public final Provider<FeatureFlagProvider> featureFlagProviderProvider;

  public final Provider<GlobalConfigInteractor> globalConfigInteractorProvider;

  // Stores providers rather than values, so nothing is resolved until injectMembers runs.
  public OnboardingActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<FeatureFlagProvider> featureFlagProviderProvider,
      Provider<GlobalConfigInteractor> globalConfigInteractorProvider) {
    this.preferencesProvider = preferencesProvider;
    this.featureFlagProviderProvider = featureFlagProviderProvider;
    this.globalConfigInteractorProvider = globalConfigInteractorProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<Preferences> preferencesProvider, Provider<FeatureFlagProvider> featureFlagProviderProvider,
      Provider<GlobalConfigInteractor> globalConfigInteractorProvider) {
    return new OnboardingActivity_MembersInjector(preferencesProvider, featureFlagProviderProvider, globalConfigInteractorProvider);
  }

  // This overload takes javax.inject providers and wraps each with Providers.asDaggerProvider
  // before calling the same constructor.
  public static MembersInjector<OnboardingActivity> create(
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<FeatureFlagProvider> featureFlagProviderProvider,
      javax.inject.Provider<GlobalConfigInteractor> globalConfigInteractorProvider) {
    return new OnboardingActivity_MembersInjector(Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(featureFlagProviderProvider), Providers.asDaggerProvider(globalConfigInteractorProvider));
  }

  // Call this before the activity reads any of the three fields, because this class does not set
  // them until this method runs. Calling it again overwrites them with fresh values.
  @Override
  public void injectMembers(OnboardingActivity instance) {
    injectMPreferences(instance, preferencesProvider.get());
    injectFeatureFlagProvider(instance, featureFlagProviderProvider.get());
    injectGlobalConfigInteractor(instance, globalConfigInteractorProvider.get());
  }

  // Receives the value under the parameter name mPreferences and stores it in the activity's
  // preferences field.
  @InjectedFieldSignature("com.sylerio.guacamole.onboarding.views.OnboardingActivity.mPreferences")
  public static void injectMPreferences(OnboardingActivity instance, Preferences mPreferences) {
    instance.preferences= mPreferences;
  }

  @InjectedFieldSignature("com.sylerio.guacamole.onboarding.views.OnboardingActivity.featureFlagProvider")
  public static void injectFeatureFlagProvider(OnboardingActivity instance,
      FeatureFlagProvider featureFlagProvider) {
    instance.featureFlagProvider = featureFlagProvider;
  }

  @InjectedFieldSignature("com.sylerio.guacamole.onboarding.views.OnboardingActivity.globalConfigInteractor")
  public static void injectGlobalConfigInteractor(OnboardingActivity instance,
      GlobalConfigInteractor globalConfigInteractor) {
    instance.globalConfigInteractor = globalConfigInteractor;
  }
}
