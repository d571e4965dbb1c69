/*
 * Dagger module for the live foreground scope that builds the tracklist observable from the audio
 * player connection, branded services provider and brand data, and exposes the injected live
 * playbar presenter as the generic playbar presenter.
 */
package com.sylerio.guacamole.live.injection

import com.global.corecontracts.ITracklistObservable
import com.global.corecontracts.brand.IBrandedServicesProvider
import com.global.guacamole.brand.BrandData
import com.global.guacamole.mvp.IPresenter
import com.global.guacamole.playback.playbar.view.IPlaybarView
import com.sylerio.guacamole.playback.live.presenters.LivePlaybarPresenter
import com.sylerio.guacamole.playback.service.stream.AudioPlayerConnection
import dagger.Module
import dagger.Provides

@Module
class LiveForegroundModule {

    @Provides
    @LiveForegroundScope
    fun provideLiveTracklistObservable(
        connection: AudioPlayerConnection,
        brandedServicesProvider: IBrandedServicesProvider,
        brandData: BrandData
    ): ITracklistObservable = LiveTracklistObservable(
        connection,
        brandedServicesProvider,
        brandData
    )

    /**
     * Callers depend only on IPresenter<IPlaybarView>, and the scope annotation keeps one
     * presenter per scoped component.
     */
    @Provides
    @LiveForegroundScope
    fun providePlaybarPresenter(
        livePlaybarPresenter: LivePlaybarPresenter
    ): IPresenter<IPlaybarView> = livePlaybarPresenter
}
