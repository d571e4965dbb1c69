/*
 * Fills the dependency fields of an already constructed LiveTrackListModel from nine providers. A
 * caller builds the injector through either create overload, then calls injectMembers with the
 * target. injectMembers asks each provider for one value and hands it to the matching static
 * setter. The static setters can also be called one at a time, so other code can set a single
 * field without holding an injector. Apart from its nine final provider references the injector
 * holds no state, and each injectMembers call reads the providers afresh.
 */
package com.sylerio.guacamole.playback.live.models;

import dagger.internal.Providers;

import com.global.corecontracts.error.rx3.IRetryHandler;
import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.corecontracts.stations.ILocalizationModel;
import com.global.guacamole.brand.BrandData;
import com.global.guacamole.data.verification.VerificationApi;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.tracks.models.TrackDetailsModel;
import com.global.myradio.models.IObitModeModel;
import com.sylerio.audioservice.metadata.MetadataModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Implements the MembersInjector contract, so anything holding a
 * MembersInjector<LiveTrackListModel> can inject fields without knowing the concrete dependency
 * list.
 */
@QualifierMetadata
@DaggerGenerated
public final class LiveTrackListModel_MembersInjector implements MembersInjector<LiveTrackListModel> {
  /**
   * There is one provider per injected field, and the references are fixed at construction.
   * Whether get() returns a shared or a new object each time depends on how the provider was
   * bound, not on this class.
   */
  public final Provider<TrackDetailsModel> trackDetailsModelProvider;

  public final Provider<BrandData> brandDataProvider;

  public final Provider<IStreamObservable> streamObservableProvider;

  public final Provider<MetadataModel> metadataModelProvider;

  public final Provider<ILocalizationModel> localizationModelProvider;

  public final Provider<IRetryHandler> retryHandlerProvider;

  public final Provider<IObitModeModel> obitModeModelProvider;

  public final Provider<VerificationApi> verificationApiProvider;

  public final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Stores the providers in the same positional order as the parameters. All nine parameter types
   * differ, so a misordered argument fails to compile rather than wiring the wrong dependency.
   */
  public LiveTrackListModel_MembersInjector(Provider<TrackDetailsModel> trackDetailsModelProvider,
      Provider<BrandData> brandDataProvider, Provider<IStreamObservable> streamObservableProvider,
      Provider<MetadataModel> metadataModelProvider,
      Provider<ILocalizationModel> localizationModelProvider,
      Provider<IRetryHandler> retryHandlerProvider, Provider<IObitModeModel> obitModeModelProvider,
      Provider<VerificationApi> verificationApiProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.trackDetailsModelProvider = trackDetailsModelProvider;
    this.brandDataProvider = brandDataProvider;
    this.streamObservableProvider = streamObservableProvider;
    this.metadataModelProvider = metadataModelProvider;
    this.localizationModelProvider = localizationModelProvider;
    this.retryHandlerProvider = retryHandlerProvider;
    this.obitModeModelProvider = obitModeModelProvider;
    this.verificationApiProvider = verificationApiProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  /**
   * Takes providers already in the dagger.internal form and passes them straight through.
   */
  public static MembersInjector<LiveTrackListModel> create(
      Provider<TrackDetailsModel> trackDetailsModelProvider,
      Provider<BrandData> brandDataProvider, Provider<IStreamObservable> streamObservableProvider,
      Provider<MetadataModel> metadataModelProvider,
      Provider<ILocalizationModel> localizationModelProvider,
      Provider<IRetryHandler> retryHandlerProvider, Provider<IObitModeModel> obitModeModelProvider,
      Provider<VerificationApi> verificationApiProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new LiveTrackListModel_MembersInjector(trackDetailsModelProvider, brandDataProvider, streamObservableProvider, metadataModelProvider, localizationModelProvider, retryHandlerProvider, obitModeModelProvider, verificationApiProvider, schedulerProviderProvider);
  }

  /**
   * Accepts standard javax.inject providers and wraps each with Providers.asDaggerProvider, so
   * callers that only have javax providers get the same injector as the overload above.
   */
  public static MembersInjector<LiveTrackListModel> create(
      javax.inject.Provider<TrackDetailsModel> trackDetailsModelProvider,
      javax.inject.Provider<BrandData> brandDataProvider,
      javax.inject.Provider<IStreamObservable> streamObservableProvider,
      javax.inject.Provider<MetadataModel> metadataModelProvider,
      javax.inject.Provider<ILocalizationModel> localizationModelProvider,
      javax.inject.Provider<IRetryHandler> retryHandlerProvider,
      javax.inject.Provider<IObitModeModel> obitModeModelProvider,
      javax.inject.Provider<VerificationApi> verificationApiProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProviderProvider) {
    return new LiveTrackListModel_MembersInjector(Providers.asDaggerProvider(trackDetailsModelProvider), Providers.asDaggerProvider(brandDataProvider), Providers.asDaggerProvider(streamObservableProvider), Providers.asDaggerProvider(metadataModelProvider), Providers.asDaggerProvider(localizationModelProvider), Providers.asDaggerProvider(retryHandlerProvider), Providers.asDaggerProvider(obitModeModelProvider), Providers.asDaggerProvider(verificationApiProvider), Providers.asDaggerProvider(schedulerProviderProvider));
  }

  /**
   * Performs field injection only, so the instance must already exist; a null instance ends in a
   * NullPointerException at the first setter.
   */
  @Override
  public void injectMembers(LiveTrackListModel instance) {
    // Fields are set in this fixed order, with one get() per provider. If a provider throws, the
    // fields before it stay set and the ones after it keep whatever value they had.
    injectMTrackDetailsModel(instance, trackDetailsModelProvider.get());
    injectBrandData(instance, brandDataProvider.get());
    injectMStreamObservable(instance, streamObservableProvider.get());
    injectMMetadataModel(instance, metadataModelProvider.get());
    injectMLocalizationModel(instance, localizationModelProvider.get());
    injectMRetryHandler(instance, retryHandlerProvider.get());
    injectMObitModeModel(instance, obitModeModelProvider.get());
    injectMVerificationApi(instance, verificationApiProvider.get());
    injectSchedulerProvider(instance, schedulerProviderProvider.get());
  }

  /**
   * The annotation records the fully qualified target field name, so tooling can map this setter
   * to LiveTrackListModel.mTrackDetailsModel.
   */
  @InjectedFieldSignature("com.sylerio.guacamole.playback.live.models.LiveTrackListModel.mTrackDetailsModel")
  public static void injectMTrackDetailsModel(LiveTrackListModel instance,
      TrackDetailsModel mTrackDetailsModel) {
    // A direct field write, which compiles only while the target field is visible from this
    // package; making the field private would break this line.
    instance.mTrackDetailsModel = mTrackDetailsModel;
  }

  @InjectedFieldSignature("com.sylerio.guacamole.playback.live.models.LiveTrackListModel.brandData")
  public static void injectBrandData(LiveTrackListModel instance, BrandData brandData) {
    // The value is written as is with no null check, so a provider returning null leaves brandData
    // null.
    instance.brandData = brandData;
  }

  @InjectedFieldSignature("com.sylerio.guacamole.playback.live.models.LiveTrackListModel.mStreamObservable")
  public static void injectMStreamObservable(LiveTrackListModel instance,
      IStreamObservable mStreamObservable) {
    instance.mStreamObservable = mStreamObservable;
  }

  @InjectedFieldSignature("com.sylerio.guacamole.playback.live.models.LiveTrackListModel.mMetadataModel")
  public static void injectMMetadataModel(LiveTrackListModel instance,
      MetadataModel mMetadataModel) {
    instance.mMetadataModel = mMetadataModel;
  }

  @InjectedFieldSignature("com.sylerio.guacamole.playback.live.models.LiveTrackListModel.mLocalizationModel")
  public static void injectMLocalizationModel(LiveTrackListModel instance,
      ILocalizationModel mLocalizationModel) {
    instance.mLocalizationModel = mLocalizationModel;
  }

  @InjectedFieldSignature("com.sylerio.guacamole.playback.live.models.LiveTrackListModel.mRetryHandler")
  public static void injectMRetryHandler(LiveTrackListModel instance, IRetryHandler mRetryHandler) {
    instance.mRetryHandler = mRetryHandler;
  }

  @InjectedFieldSignature("com.sylerio.guacamole.playback.live.models.LiveTrackListModel.mObitModeModel")
  public static void injectMObitModeModel(LiveTrackListModel instance,
      IObitModeModel mObitModeModel) {
    instance.mObitModeModel = mObitModeModel;
  }

  @InjectedFieldSignature("com.sylerio.guacamole.playback.live.models.LiveTrackListModel.mVerificationApi")
  public static void injectMVerificationApi(LiveTrackListModel instance,
      VerificationApi mVerificationApi) {
    instance.mVerificationApi = mVerificationApi;
  }

  /**
   * This is the last setter in injectMembers, so schedulerProvider is the final field written,
   * after all the others have been filled.
   */
  @InjectedFieldSignature("com.sylerio.guacamole.playback.live.models.LiveTrackListModel.schedulerProvider")
  public static void injectSchedulerProvider(LiveTrackListModel instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
