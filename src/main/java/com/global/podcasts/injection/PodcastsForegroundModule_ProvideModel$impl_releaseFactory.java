/*
 * Supplies a PodcastStreamModel from the foreground module's provideModel$impl_release, throwing a
 * NullPointerException through Preconditions.checkNotNull if the module returns null. get() and
 * the static helper share this path, and no result is cached, so each request reaches the module
 * again.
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
public final class PodcastsForegroundModule_ProvideModel$impl_releaseFactory implements Factory<PodcastStreamModel> {
    public final PodcastsForegroundModule module;

    @Override // javax.inject.Provider
    public PodcastStreamModel get() {
        return provideModel$impl_release(this.module);
    }

    public PodcastsForegroundModule_ProvideModel$impl_releaseFactory(PodcastsForegroundModule podcastsForegroundModule) {
        this.module = podcastsForegroundModule;
    }

    public static PodcastsForegroundModule_ProvideModel$impl_releaseFactory create(PodcastsForegroundModule podcastsForegroundModule) {
        return new PodcastsForegroundModule_ProvideModel$impl_releaseFactory(podcastsForegroundModule);
    }

    /**
     * Static, so a caller that already has the module can get the checked value without creating a
     * factory.
     */
    public static PodcastStreamModel provideModel$impl_release(PodcastsForegroundModule podcastsForegroundModule) {
        PodcastStreamModel model = podcastsForegroundModule.provideModel$impl_release();
        Preconditions.checkNotNull(model);
        return model;
    }
}
