/*
 * Connects the brand hub item screen to the shared MVI base presenter and adds no behaviour of its
 * own. It starts in a loading state built from the brand data, with InitialIntent as the first
 * intent. All work from intents to state is delegated to an ObservableSwitchMapper built from the
 * injected dependencies.
 */
package com.global.brandhub.hubitem

import androidx.compose.runtime.internal.StabilityInferred
import com.global.brandhub.BrandHubAnalytics
import com.global.brandhub.state.BrandHubItemAction
import com.global.brandhub.state.BrandHubItemIntent
import com.global.brandhub.state.BrandHubItemState
import com.global.corecontracts.brand.IBrandPreferences
import com.global.corecontracts.nowplaying.INowPlayingInteractor
import com.global.guacamole.brand.BrandData
import com.global.guacamole.mvi3.BaseMviPresenter
import com.global.guacamole.mvi3.MviView
import com.global.guacamole.playback.service.IStreamObservable
import com.global.guacamole.playback.streams.IStreamMultiplexer
import com.global.videos.domain.LiveVideoInteractor

/**
 * getBrandData is called once here to build the loading state. It is also handed to
 * ObservableSwitchMapper as a function, so later reads can return newer brand data.
 */
@StabilityInferred(parameters = 1)
internal class BrandHubItemPresenter(
    private val nowPlayingInteractor: INowPlayingInteractor,
    liveVideoInteractor: LiveVideoInteractor,
    private val getBrandData: () -> BrandData,
    private val streamObservable: IStreamObservable,
    private val streamMultiplexer: IStreamMultiplexer,
    private val analytics: BrandHubAnalytics,
    private val brandPreferences: IBrandPreferences
) : BaseMviPresenter<MviView<BrandHubItemIntent, BrandHubItemState>, BrandHubItemState, BrandHubItemIntent, BrandHubItemAction>(BrandHubItemState.loadingState(
    getBrandData.invoke()), BrandHubItemIntent.InitialIntent, ObservableSwitchMapper(brandPreferences,
    getBrandData,
    nowPlayingInteractor,
    streamObservable,
    liveVideoInteractor,
    analytics,
    streamMultiplexer,
    0,
)) {
}
