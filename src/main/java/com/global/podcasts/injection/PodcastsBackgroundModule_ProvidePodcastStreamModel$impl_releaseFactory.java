/*
 * Supplies an IStreamPlayerModel in two steps. First a PodcastPlayerModel is pulled from its
 * provider, then it is passed to the background module's providePodcastStreamModel$impl_release,
 * whose return value is what callers receive. A null from the module is rejected by
 * Preconditions.checkNotNull with a NullPointerException. Nothing is cached, so every get() asks
 * the provider for a player model and calls the module again.
 */
package com.global.podcasts.injection;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

import com.global.core.player.IStreamPlayerModel;
import com.global.podcasts.playback.player.PodcastPlayerModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PodcastsBackgroundModule_ProvidePodcastStreamModel$impl_releaseFactory implements Factory<IStreamPlayerModel> {
    public final PodcastsBackgroundModule module;
    /**
     * Queried once per get(), so whether the same player model is reused depends on how this
     * provider was built.
     */
    public final Provider<PodcastPlayerModel> playerModelProvider;

    public PodcastsBackgroundModule_ProvidePodcastStreamModel$impl_releaseFactory(PodcastsBackgroundModule podcastsBackgroundModule, Provider<PodcastPlayerModel> provider) {
        this.module = podcastsBackgroundModule;
        this.playerModelProvider = provider;
    }

    /**
     * Overload for callers holding a javax.inject.Provider. It is wrapped with
     * Providers.asDaggerProvider to match the Dagger Provider type of the field.
     */
    public static PodcastsBackgroundModule_ProvidePodcastStreamModel$impl_releaseFactory create(PodcastsBackgroundModule podcastsBackgroundModule, javax.inject.Provider<PodcastPlayerModel> provider) {
        return new PodcastsBackgroundModule_ProvidePodcastStreamModel$impl_releaseFactory(podcastsBackgroundModule, Providers.asDaggerProvider(provider));
    }

    public static PodcastsBackgroundModule_ProvidePodcastStreamModel$impl_releaseFactory create(PodcastsBackgroundModule podcastsBackgroundModule, Provider<PodcastPlayerModel> provider) {
        return new PodcastsBackgroundModule_ProvidePodcastStreamModel$impl_releaseFactory(podcastsBackgroundModule, provider);
    }

    @Override // javax.inject.Provider
    public IStreamPlayerModel get() {
        return providePodcastStreamModel$impl_release(this.module, this.playerModelProvider.get());
    }

    public static IStreamPlayerModel providePodcastStreamModel$impl_release(PodcastsBackgroundModule podcastsBackgroundModule, PodcastPlayerModel podcastPlayerModel) {
        IStreamPlayerModel streamPlayerModel = podcastsBackgroundModule.providePodcastStreamModel$impl_release(podcastPlayerModel);
        Preconditions.checkNotNull(streamPlayerModel);
        return streamPlayerModel;
    }
}
