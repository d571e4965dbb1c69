/*
 * Builds LiveTrackListModel purely by field injection. get() calls the no-argument constructor
 * through newInstance, then sets nine fields one by one through static setters on
 * LiveTrackListModel_MembersInjector. Every get() resolves each of the nine providers again, so
 * two calls may return models holding different objects if a provider does not reuse instances.
 * Nothing is injected during construction, so the constructor cannot use any of these
 * dependencies. The static create overloads accept either Dagger or javax.inject providers and end
 * in the same constructor.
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

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveTrackListModel_Factory implements Factory<LiveTrackListModel> {
  public final Provider<TrackDetailsModel> trackDetailsModelProvider;

  public final Provider<BrandData> brandDataProvider;

  public final Provider<IStreamObservable> streamObservableProvider;

  public final Provider<MetadataModel> metadataModelProvider;

  public final Provider<ILocalizationModel> localizationModelProvider;

  public final Provider<IRetryHandler> retryHandlerProvider;

  public final Provider<IObitModeModel> obitModeModelProvider;

  public final Provider<VerificationApi> verificationApiProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  // Holds the nine providers unresolved, so building the factory resolves nothing.
  public LiveTrackListModel_Factory(Provider<TrackDetailsModel> trackDetailsModelProvider,
      Provider<BrandData> brandDataProvider,
      Provider<IStreamObservable> streamObservableProvider,
      Provider<MetadataModel> metadataModelProvider,
      Provider<ILocalizationModel> localizationModelProvider,
      Provider<IRetryHandler> retryHandlerProvider,
      Provider<IObitModeModel> obitModeModelProvider,
      Provider<VerificationApi> verificationApiProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.trackDetailsModelProvider = trackDetailsModelProvider;
    this.brandDataProvider = brandDataProvider;
    this.streamObservableProvider = streamObservableProvider;
    this.metadataModelProvider = metadataModelProvider;
    this.localizationModelProvider = localizationModelProvider;
    this.retryHandlerProvider = retryHandlerProvider;
    this.obitModeModelProvider = obitModeModelProvider;
    this.verificationApiProvider = verificationApiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LiveTrackListModel get() {
    // The returned object is complete only after all nine setter calls below. If a provider throws
    // partway, the partly filled instance is dropped and never returned.
    LiveTrackListModel instance = newInstance();
    // The setters run in field order, track details first and scheduler provider last, and each
    // provider is called exactly once per get().
    LiveTrackListModel_MembersInjector.injectMTrackDetailsModel(instance, trackDetailsModelProvider.get());
    LiveTrackListModel_MembersInjector.injectBrandData(instance, brandDataProvider.get());
    LiveTrackListModel_MembersInjector.injectMStreamObservable(instance, streamObservableProvider.get());
    LiveTrackListModel_MembersInjector.injectMMetadataModel(instance, metadataModelProvider.get());
    LiveTrackListModel_MembersInjector.injectMLocalizationModel(instance, localizationModelProvider.get());
    LiveTrackListModel_MembersInjector.injectMRetryHandler(instance, retryHandlerProvider.get());
    LiveTrackListModel_MembersInjector.injectMObitModeModel(instance, obitModeModelProvider.get());
    LiveTrackListModel_MembersInjector.injectMVerificationApi(instance, verificationApiProvider.get());
    // The SchedulerProvider object itself is stored, not a scheduler taken from it.
    LiveTrackListModel_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  // The argument order must match the constructor's. The nine provider types are all different, so
  // passing them in the wrong order fails to compile instead of miswiring the model.
  public static LiveTrackListModel_Factory create(
      Provider<TrackDetailsModel> trackDetailsModelProvider,
      Provider<BrandData> brandDataProvider,
      Provider<IStreamObservable> streamObservableProvider,
      Provider<MetadataModel> metadataModelProvider,
      Provider<ILocalizationModel> localizationModelProvider,
      Provider<IRetryHandler> retryHandlerProvider,
      Provider<IObitModeModel> obitModeModelProvider,
      Provider<VerificationApi> verificationApiProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new LiveTrackListModel_Factory(trackDetailsModelProvider, brandDataProvider, streamObservableProvider, metadataModelProvider, localizationModelProvider, retryHandlerProvider, obitModeModelProvider, verificationApiProvider, schedulerProvider);
  }

  // This overload takes javax.inject providers; Providers.asDaggerProvider wraps each of the nine
  // arguments before they reach the same constructor.
  public static LiveTrackListModel_Factory create(
      javax.inject.Provider<TrackDetailsModel> trackDetailsModelProvider,
      javax.inject.Provider<BrandData> brandDataProvider,
      javax.inject.Provider<IStreamObservable> streamObservableProvider,
      javax.inject.Provider<MetadataModel> metadataModelProvider,
      javax.inject.Provider<ILocalizationModel> localizationModelProvider,
      javax.inject.Provider<IRetryHandler> retryHandlerProvider,
      javax.inject.Provider<IObitModeModel> obitModeModelProvider,
      javax.inject.Provider<VerificationApi> verificationApiProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider) {
    return new LiveTrackListModel_Factory(Providers.asDaggerProvider(trackDetailsModelProvider), Providers.asDaggerProvider(brandDataProvider), Providers.asDaggerProvider(streamObservableProvider), Providers.asDaggerProvider(metadataModelProvider), Providers.asDaggerProvider(localizationModelProvider), Providers.asDaggerProvider(retryHandlerProvider), Providers.asDaggerProvider(obitModeModelProvider), Providers.asDaggerProvider(verificationApiProvider), Providers.asDaggerProvider(schedulerProvider));
  }

  // Returns a model with none of the nine fields set by this class. A caller using it alone must
  // inject them before use, as get() does through the members injector setters.
  public static LiveTrackListModel newInstance() {
    return new LiveTrackListModel();
  }
}
