/*
 * Exposes a CatchUpPlaybarPresenter as IPresenter<IPlaybarView>. get obtains the concrete
 * presenter from its provider and passes it to providePlaybarPresenter$impl_release on the held
 * CatchUpForegroundModule, which returns the interface-typed presenter. Injection sites asking for
 * the interface therefore receive whatever the module returns for that concrete presenter. create
 * is overloaded for javax.inject and Dagger providers, the former being adapted first. A null from
 * the module raises a NullPointerException.
 */
package com.global.catchup.injection;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

import com.global.catchup.playback.playbar.CatchUpPlaybarPresenter;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.playbar.view.IPlaybarView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatchUpForegroundModule_ProvidePlaybarPresenter$impl_releaseFactory implements Factory<IPresenter<IPlaybarView>> {
  public final CatchUpForegroundModule module;

  /**
   * Queried once per get call. Whether repeated calls see the same presenter depends on this
   * provider's scoping.
   */
  public final Provider<CatchUpPlaybarPresenter> playbarPresenterProvider;

  public CatchUpForegroundModule_ProvidePlaybarPresenter$impl_releaseFactory(
      CatchUpForegroundModule module,
      Provider<CatchUpPlaybarPresenter> playbarPresenterProvider) {
    this.module = module;
    this.playbarPresenterProvider = playbarPresenterProvider;
  }

  @Override
  public IPresenter<IPlaybarView> get() {
    // The concrete presenter is resolved first, so the module method always receives a value
    // produced by playbarPresenterProvider.
    return providePlaybarPresenter$impl_release(module, playbarPresenterProvider.get());
  }

  public static CatchUpForegroundModule_ProvidePlaybarPresenter$impl_releaseFactory create(
      CatchUpForegroundModule module,
      javax.inject.Provider<CatchUpPlaybarPresenter> playbarPresenterProvider) {
    // Providers.asDaggerProvider adapts the javax.inject.Provider so both overloads store the same
    // field type.
    return new CatchUpForegroundModule_ProvidePlaybarPresenter$impl_releaseFactory(module, Providers.asDaggerProvider(playbarPresenterProvider));
  }

  public static CatchUpForegroundModule_ProvidePlaybarPresenter$impl_releaseFactory create(
      CatchUpForegroundModule module,
      Provider<CatchUpPlaybarPresenter> playbarPresenterProvider) {
    return new CatchUpForegroundModule_ProvidePlaybarPresenter$impl_releaseFactory(module, playbarPresenterProvider);
  }

  public static IPresenter<IPlaybarView> providePlaybarPresenter$impl_release(
      CatchUpForegroundModule instance, CatchUpPlaybarPresenter playbarPresenter) {
    IPresenter<IPlaybarView> presenter = instance.providePlaybarPresenter$impl_release(playbarPresenter);
    // Dagger's checkNotNull turns a null presenter from the module into a NullPointerException at
    // this point.
    Preconditions.checkNotNull(presenter);
    return presenter;
  }
}
