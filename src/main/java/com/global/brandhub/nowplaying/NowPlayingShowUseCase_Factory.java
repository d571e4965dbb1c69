/*
 * Builds NowPlayingShowUseCase objects from two providers, one for the now-playing interactor and
 * one for the socket lifecycle repository. get resolves both providers on every call and
 * constructs a new use case, so nothing is cached here. newInstance is the bare constructor call,
 * for callers that already hold both dependencies.
 */
package com.global.brandhub.nowplaying;

import dagger.internal.Providers;

import com.global.corecontracts.nowplaying.INowPlayingInteractor;
import com.global.corecontracts.nowplaying.ISocketLifecycleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NowPlayingShowUseCase_Factory implements Factory<NowPlayingShowUseCase> {
  public final Provider<INowPlayingInteractor> interactorProvider;

  public final Provider<ISocketLifecycleRepository> repositoryProvider;

  public NowPlayingShowUseCase_Factory(
      Provider<INowPlayingInteractor> interactorProvider,
      Provider<ISocketLifecycleRepository> repositoryProvider) {
    this.interactorProvider = interactorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NowPlayingShowUseCase get() {
    // Java evaluates arguments left to right, so the interactor provider is always queried before
    // the repository provider.
    return newInstance(interactorProvider.get(), repositoryProvider.get());
  }

  /**
   * This overload accepts javax.inject providers and adapts each with Providers.asDaggerProvider,
   * so the factory's fields always hold the dagger.internal.Provider type.
   */
  public static NowPlayingShowUseCase_Factory create(
      javax.inject.Provider<INowPlayingInteractor> interactorProvider,
      javax.inject.Provider<ISocketLifecycleRepository> repositoryProvider) {
    return new NowPlayingShowUseCase_Factory(Providers.asDaggerProvider(interactorProvider),
        Providers.asDaggerProvider(repositoryProvider));
  }

  /**
   * This overload takes dagger.internal providers that need no adapting and stores them as given.
   */
  public static NowPlayingShowUseCase_Factory create(
      Provider<INowPlayingInteractor> interactorProvider,
      Provider<ISocketLifecycleRepository> repositoryProvider) {
    return new NowPlayingShowUseCase_Factory(interactorProvider, repositoryProvider);
  }

  public static NowPlayingShowUseCase newInstance(
      INowPlayingInteractor interactor, ISocketLifecycleRepository repository) {
    return new NowPlayingShowUseCase(interactor, repository);
  }
}
