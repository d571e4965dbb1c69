/*
 * Sets four fields on an existing BrandedServices instance: a live episode observable, a
 * localization model, a live tracklist model and a live stream URL model. Providers passed at
 * construction are only stored; injectMembers resolves each once per call and hands the value to a
 * matching static method that performs the assignment. The static methods are public, so a single
 * field can be set without touching the other three. Since another class assigns the fields
 * directly, they must stay visible within the package.
 */
package com.sylerio.guacamole.playback.service;

import dagger.internal.Providers;

import com.global.corecontracts.playback.ILiveStreamUrlModel;
import com.global.corecontracts.playback.ILiveTracklistModel;
import com.global.corecontracts.stations.ILocalizationModel;
import com.global.guacamole.playback.live.models.ILiveEpisodeObservable;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BrandedServices_MembersInjector implements MembersInjector<BrandedServices> {
  public final Provider<ILiveEpisodeObservable> liveEpisodeObservableProvider;

  public final Provider<ILocalizationModel> localizationModelProvider;

  public final Provider<ILiveTracklistModel> liveTracklistModelProvider;

  public final Provider<ILiveStreamUrlModel> liveStreamUrlModelProvider;

  /**
   * Keeps the providers without asking them for values, so building the injector has no effect on
   * the models themselves.
   */
  public BrandedServices_MembersInjector(
      Provider<ILiveEpisodeObservable> liveEpisodeObservableProvider,
      Provider<ILocalizationModel> localizationModelProvider,
      Provider<ILiveTracklistModel> liveTracklistModelProvider,
      Provider<ILiveStreamUrlModel> liveStreamUrlModelProvider) {
    this.liveEpisodeObservableProvider = liveEpisodeObservableProvider;
    this.localizationModelProvider = localizationModelProvider;
    this.liveTracklistModelProvider = liveTracklistModelProvider;
    this.liveStreamUrlModelProvider = liveStreamUrlModelProvider;
  }

  public static MembersInjector<BrandedServices> create(
      Provider<ILiveEpisodeObservable> liveEpisodeObservableProvider,
      Provider<ILocalizationModel> localizationModelProvider,
      Provider<ILiveTracklistModel> liveTracklistModelProvider,
      Provider<ILiveStreamUrlModel> liveStreamUrlModelProvider) {
    return new BrandedServices_MembersInjector(liveEpisodeObservableProvider, localizationModelProvider, liveTracklistModelProvider, liveStreamUrlModelProvider);
  }

  /**
   * Order is episode observable, localization, tracklist, then stream URL; if a provider throws,
   * the fields earlier in that order are already set and the later ones keep their previous
   * values.
   */
  @Override
  public void injectMembers(BrandedServices instance) {
    injectMLiveEpisodeObservable(instance, liveEpisodeObservableProvider.get());
    injectMLocalizationModel(instance, localizationModelProvider.get());
    injectMLiveTracklistModel(instance, liveTracklistModelProvider.get());
    injectMLiveStreamUrlModel(instance, liveStreamUrlModelProvider.get());
  }

  /**
   * Same as the other create but for javax.inject providers, which are adapted with
   * Providers.asDaggerProvider so both overloads store the same field types.
   */
  public static MembersInjector<BrandedServices> create(
      javax.inject.Provider<ILiveEpisodeObservable> liveEpisodeObservableProvider,
      javax.inject.Provider<ILocalizationModel> localizationModelProvider,
      javax.inject.Provider<ILiveTracklistModel> liveTracklistModelProvider,
      javax.inject.Provider<ILiveStreamUrlModel> liveStreamUrlModelProvider) {
    return new BrandedServices_MembersInjector(Providers.asDaggerProvider(liveEpisodeObservableProvider), Providers.asDaggerProvider(localizationModelProvider), Providers.asDaggerProvider(liveTracklistModelProvider), Providers.asDaggerProvider(liveStreamUrlModelProvider));
  }

  /**
   * Writes exactly the field named in the annotation; a null value is stored as is.
   */
  @InjectedFieldSignature("com.sylerio.guacamole.playback.service.BrandedServices.mLiveEpisodeObservable")
  public static void injectMLiveEpisodeObservable(BrandedServices instance,
      ILiveEpisodeObservable mLiveEpisodeObservable) {
    instance.mLiveEpisodeObservable = mLiveEpisodeObservable;
  }

  @InjectedFieldSignature("com.sylerio.guacamole.playback.service.BrandedServices.mLocalizationModel")
  public static void injectMLocalizationModel(BrandedServices instance,
      ILocalizationModel mLocalizationModel) {
    instance.mLocalizationModel = mLocalizationModel;
  }

  @InjectedFieldSignature("com.sylerio.guacamole.playback.service.BrandedServices.mLiveTracklistModel")
  public static void injectMLiveTracklistModel(BrandedServices instance,
      ILiveTracklistModel mLiveTracklistModel) {
    instance.mLiveTracklistModel = mLiveTracklistModel;
  }

  /**
   * Last of the four writes in injectMembers, so it runs only after the other three fields have
   * been assigned.
   */
  @InjectedFieldSignature("com.sylerio.guacamole.playback.service.BrandedServices.mLiveStreamUrlModel")
  public static void injectMLiveStreamUrlModel(BrandedServices instance,
      ILiveStreamUrlModel mLiveStreamUrlModel) {
    instance.mLiveStreamUrlModel = mLiveStreamUrlModel;
  }
}
