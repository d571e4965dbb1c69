/*
 * Writes the brandData field of a LiveStreamUrlModel that was already built through its
 * constructor. injectMembers resolves the stored provider and passes the value to the static
 * injectBrandData. LiveStreamUrlModel_Factory also calls that setter after its own construction
 * step.
 */
package com.sylerio.guacamole.playback.live.models;

import dagger.internal.Providers;

import com.global.guacamole.brand.BrandData;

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
public final class LiveStreamUrlModel_MembersInjector implements MembersInjector<LiveStreamUrlModel> {
  public final Provider<BrandData> brandDataProvider;

  public LiveStreamUrlModel_MembersInjector(Provider<BrandData> brandDataProvider) {
    this.brandDataProvider = brandDataProvider;
  }

  public static MembersInjector<LiveStreamUrlModel> create(
      Provider<BrandData> brandDataProvider) {
    return new LiveStreamUrlModel_MembersInjector(brandDataProvider);
  }

  public static MembersInjector<LiveStreamUrlModel> create(
      javax.inject.Provider<BrandData> brandDataProvider) {
    return new LiveStreamUrlModel_MembersInjector(Providers.asDaggerProvider(brandDataProvider));
  }

  // Each call resolves the provider again and overwrites any earlier value of the field.
  @Override
  public void injectMembers(LiveStreamUrlModel instance) {
    injectBrandData(instance, brandDataProvider.get());
  }

  // This is a direct field write, so the target field must remain visible to this package.
  @InjectedFieldSignature("com.sylerio.guacamole.playback.live.models.LiveStreamUrlModel.brandData")
  public static void injectBrandData(LiveStreamUrlModel instance, BrandData brandData) {
    instance.brandData = brandData;
  }
}
