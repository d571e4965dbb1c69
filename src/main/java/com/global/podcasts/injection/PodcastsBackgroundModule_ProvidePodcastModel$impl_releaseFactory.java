/*
 * Supplies a PodcastStreamModel by calling the background module's
 * providePodcastModel$impl_release and rejecting a null result through Preconditions.checkNotNull,
 * which throws a NullPointerException. get() and the static helper follow the same path, so code
 * holding only the module can get the checked value without building the factory. Nothing is
 * cached, so each get() calls the module again.
 */
package com.global.podcasts.injection;

import dagger.internal.Preconditions;

import com.global.guacamole.playback.streams.PodcastStreamModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PodcastsBackgroundModule_ProvidePodcastModel$impl_releaseFactory implements Factory<PodcastStreamModel> {
    /**
     * The module whose method produces the value, fixed at construction and used on every get().
     */
    public final PodcastsBackgroundModule module;

    @Override // javax.inject.Provider
    public PodcastStreamModel get() {
        return providePodcastModel$impl_release(this.module);
    }

    public PodcastsBackgroundModule_ProvidePodcastModel$impl_releaseFactory(PodcastsBackgroundModule podcastsBackgroundModule) {
        this.module = podcastsBackgroundModule;
    }

    public static PodcastsBackgroundModule_ProvidePodcastModel$impl_releaseFactory create(PodcastsBackgroundModule podcastsBackgroundModule) {
        return new PodcastsBackgroundModule_ProvidePodcastModel$impl_releaseFactory(podcastsBackgroundModule);
    }

    public static PodcastStreamModel providePodcastModel$impl_release(PodcastsBackgroundModule podcastsBackgroundModule) {
        PodcastStreamModel model = podcastsBackgroundModule.providePodcastModel$impl_release();
        Preconditions.checkNotNull(model);
        return model;
    }
}
