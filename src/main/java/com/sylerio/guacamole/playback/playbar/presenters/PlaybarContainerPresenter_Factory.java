/*
 * Builds PlaybarContainerPresenter objects for dependency injection by pulling a stream
 * observable, a message presenter and a scheduler provider from three stored providers and handing
 * them to the presenter's constructor. The static create overloads build the factory, and get
 * resolves the three dependencies and delegates to newInstance, the one place in this class where
 * the presenter's constructor is called.
 */
package com.sylerio.guacamole.playback.playbar.presenters;

import dagger.internal.Providers;

import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.guacamole.playback.service.IStreamObservable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaybarContainerPresenter_Factory implements Factory<PlaybarContainerPresenter> {
  public final Provider<IStreamObservable> streamObservableProvider;

  public final Provider<PlaybarMessagePresenter> messagePresenterProvider;

  public final Provider<SchedulerProvider> schedulerProviderProvider;

  public PlaybarContainerPresenter_Factory(
      Provider<IStreamObservable> streamObservableProvider,
      Provider<PlaybarMessagePresenter> messagePresenterProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.streamObservableProvider = streamObservableProvider;
    this.messagePresenterProvider = messagePresenterProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  /**
   * Every call asks all three providers afresh and builds a new presenter, so two calls yield two
   * presenters and six provider lookups; no instance is cached here.
   */
  @Override
  public PlaybarContainerPresenter get() {
    return newInstance(streamObservableProvider.get(), messagePresenterProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Accepts plain javax.inject providers and wraps each with Providers.asDaggerProvider so the
   * fields can hold the dagger.internal.Provider type.
   */
  public static PlaybarContainerPresenter_Factory create(
      javax.inject.Provider<IStreamObservable> streamObservableProvider,
      javax.inject.Provider<PlaybarMessagePresenter> messagePresenterProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProviderProvider) {
    return new PlaybarContainerPresenter_Factory(Providers.asDaggerProvider(streamObservableProvider), Providers.asDaggerProvider(messagePresenterProvider), Providers.asDaggerProvider(schedulerProviderProvider));
  }

  public static PlaybarContainerPresenter_Factory create(
      Provider<IStreamObservable> streamObservableProvider,
      Provider<PlaybarMessagePresenter> messagePresenterProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new PlaybarContainerPresenter_Factory(streamObservableProvider, messagePresenterProvider, schedulerProviderProvider);
  }

  /**
   * Takes already resolved values, so callers can build a presenter without any providers;
   * arguments pass through unchecked, null included.
   */
  public static PlaybarContainerPresenter newInstance(IStreamObservable streamObservable,
      PlaybarMessagePresenter messagePresenter, SchedulerProvider schedulerProvider) {
    return new PlaybarContainerPresenter(streamObservable, messagePresenter, schedulerProvider);
  }
}
