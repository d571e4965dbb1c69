/*
 * Binds IPresenter of IPlaybarView to a MyRadioPlaybarPresenter for Dagger. get() takes a
 * presenter from the stored provider and hands it to the static providePlaybarPresenter, which
 * null-checks it and returns the same object under the interface type. The create overloads build
 * this factory, adapting a javax.inject provider first.
 */
package com.sylerio.guacamole.injection.myradio;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.playbar.view.IPlaybarView;
import com.global.myradio.presenters.MyRadioPlaybarPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MyRadioForegroundModule_ProvidePlaybarPresenterFactory implements Factory<IPresenter<IPlaybarView>> {
  public final MyRadioForegroundModule module;

  public final Provider<MyRadioPlaybarPresenter> presenterProvider;

  public MyRadioForegroundModule_ProvidePlaybarPresenterFactory(MyRadioForegroundModule module,
      Provider<MyRadioPlaybarPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IPresenter<IPlaybarView> get() {
    return providePlaybarPresenter(module, presenterProvider.get());
  }

  public static MyRadioForegroundModule_ProvidePlaybarPresenterFactory create(
      MyRadioForegroundModule module,
      javax.inject.Provider<MyRadioPlaybarPresenter> presenterProvider) {
    return create(module, Providers.asDaggerProvider(presenterProvider));
  }

  public static MyRadioForegroundModule_ProvidePlaybarPresenterFactory create(
      MyRadioForegroundModule module, Provider<MyRadioPlaybarPresenter> presenterProvider) {
    return new MyRadioForegroundModule_ProvidePlaybarPresenterFactory(module, presenterProvider);
  }

  public static IPresenter<IPlaybarView> providePlaybarPresenter(MyRadioForegroundModule instance,
      MyRadioPlaybarPresenter presenter) {
    // The check runs on the incoming presenter, because nothing is built here. Callers get exactly
    // the instance the provider returned, or a NullPointerException if it was null.
    Preconditions.checkNotNull(presenter);
    return presenter;
  }
}
