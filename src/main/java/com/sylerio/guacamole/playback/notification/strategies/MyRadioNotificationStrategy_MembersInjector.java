/*
 * Sets five dependency fields on a MyRadioNotificationStrategy that already exists. Either create
 * overload builds an injector holding five providers. injectMembers takes one value from each
 * provider and passes it to the static setter for that field. The setters touch only the instance
 * they are given, so the injector keeps nothing per strategy and can be reused for any number of
 * them.
 */
package com.sylerio.guacamole.playback.notification.strategies;

import dagger.internal.Providers;

import com.global.corecontracts.ITracklistObservable;
import com.global.corecontracts.stations.ILocalizationModel;
import com.global.guacamole.brand.BrandData;
import com.global.guacamole.playback.live.models.ILiveEpisodeObservable;
import com.global.guacamole.playback.service.IStreamObservable;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Values are fetched from the providers only while injectMembers runs. Each injection therefore
 * sees whatever each binding supplies at that moment.
 */
@QualifierMetadata
@DaggerGenerated
public final class MyRadioNotificationStrategy_MembersInjector implements MembersInjector<MyRadioNotificationStrategy> {
  /**
   * These five provider fields are final and assigned once in the constructor. injectMembers is
   * their only reader.
   */
  public final Provider<IStreamObservable> streamObservable;

  public final Provider<ITracklistObservable> tracklistObservable;

  public final Provider<ILiveEpisodeObservable> liveEpisodeObservable;

  public final Provider<BrandData> brandData;

  public final Provider<ILocalizationModel> localizationModel;

  /**
   * Keeps the providers unchecked. A null one fails with a NullPointerException at its get() call,
   * not here.
   */
  public MyRadioNotificationStrategy_MembersInjector(Provider<IStreamObservable> streamObservable,
      Provider<ITracklistObservable> tracklistObservable,
      Provider<ILiveEpisodeObservable> liveEpisodeObservable, Provider<BrandData> brandData,
      Provider<ILocalizationModel> localizationModel) {
    this.streamObservable = streamObservable;
    this.tracklistObservable = tracklistObservable;
    this.liveEpisodeObservable = liveEpisodeObservable;
    this.brandData = brandData;
    this.localizationModel = localizationModel;
  }

  /**
   * Equivalent to calling the constructor with the same five Dagger providers.
   */
  public static MembersInjector<MyRadioNotificationStrategy> create(
      Provider<IStreamObservable> streamObservable,
      Provider<ITracklistObservable> tracklistObservable,
      Provider<ILiveEpisodeObservable> liveEpisodeObservable, Provider<BrandData> brandData,
      Provider<ILocalizationModel> localizationModel) {
    return new MyRadioNotificationStrategy_MembersInjector(streamObservable, tracklistObservable, liveEpisodeObservable, brandData, localizationModel);
  }

  /**
   * Wraps each javax.inject.Provider with Providers.asDaggerProvider so the constructor receives
   * Dagger's type. The five parameter types all differ, so the argument order is checked at
   * compile time.
   */
  public static MembersInjector<MyRadioNotificationStrategy> create(
      javax.inject.Provider<IStreamObservable> streamObservable,
      javax.inject.Provider<ITracklistObservable> tracklistObservable,
      javax.inject.Provider<ILiveEpisodeObservable> liveEpisodeObservable,
      javax.inject.Provider<BrandData> brandData,
      javax.inject.Provider<ILocalizationModel> localizationModel) {
    return new MyRadioNotificationStrategy_MembersInjector(Providers.asDaggerProvider(streamObservable), Providers.asDaggerProvider(tracklistObservable), Providers.asDaggerProvider(liveEpisodeObservable), Providers.asDaggerProvider(brandData), Providers.asDaggerProvider(localizationModel));
  }

  @Override
  public void injectMembers(MyRadioNotificationStrategy instance) {
    // Fields are written one at a time, in this order. If the third provider throws,
    // streamObservable and tracklistObservable are already set, and the last three keep their
    // earlier values.
    injectStreamObservable(instance, streamObservable.get());
    injectTracklistObservable(instance, tracklistObservable.get());
    injectLiveEpisodeObservable(instance, liveEpisodeObservable.get());
    injectBrandData(instance, brandData.get());
    injectLocalizationModel(instance, localizationModel.get());
  }

  /**
   * Assigns brandData exactly as passed, with no null check. It replaces any existing value.
   */
  @InjectedFieldSignature("com.sylerio.guacamole.playback.notification.strategies.MyRadioNotificationStrategy.brandData")
  public static void injectBrandData(MyRadioNotificationStrategy instance, BrandData brandData) {
    instance.brandData = brandData;
  }

  /**
   * Sets liveEpisodeObservable. injectMembers fills it third.
   */
  @InjectedFieldSignature("com.sylerio.guacamole.playback.notification.strategies.MyRadioNotificationStrategy.liveEpisodeObservable")
  public static void injectLiveEpisodeObservable(MyRadioNotificationStrategy instance,
      ILiveEpisodeObservable liveEpisodeObservable) {
    instance.liveEpisodeObservable = liveEpisodeObservable;
  }

  /**
   * Can be called on its own to replace only localizationModel.
   */
  @InjectedFieldSignature("com.sylerio.guacamole.playback.notification.strategies.MyRadioNotificationStrategy.localizationModel")
  public static void injectLocalizationModel(MyRadioNotificationStrategy instance,
      ILocalizationModel localizationModel) {
    instance.localizationModel = localizationModel;
  }

  /**
   * Sets streamObservable, the first field that injectMembers fills.
   */
  @InjectedFieldSignature("com.sylerio.guacamole.playback.notification.strategies.MyRadioNotificationStrategy.streamObservable")
  public static void injectStreamObservable(MyRadioNotificationStrategy instance,
      IStreamObservable streamObservable) {
    instance.streamObservable = streamObservable;
  }

  /**
   * Sets tracklistObservable. The signature string above must name the same field as this
   * assignment.
   */
  @InjectedFieldSignature("com.sylerio.guacamole.playback.notification.strategies.MyRadioNotificationStrategy.tracklistObservable")
  public static void injectTracklistObservable(MyRadioNotificationStrategy instance,
      ITracklistObservable tracklistObservable) {
    instance.tracklistObservable = tracklistObservable;
  }
}
