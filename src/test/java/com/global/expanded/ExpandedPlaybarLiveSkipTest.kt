package com.global.expanded

import com.global.collapsed.StandInPlayer
import com.global.core.SignInGateOrigin
import com.global.expanded.impl.ui.ExpandedPlaybarIntent
import com.global.expanded.impl.ui.ExpandedPlaybarSideEffect
import com.global.expanded.impl.ui.ExpandedPlaybarViewModel
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.LiveRestartStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.MyRadioStreamIdentifier
import com.global.media_service.MediaAppWiring
import com.global.playback.api.streams.StreamInfo
import com.global.stations.StationsModel
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.robolectric.RobolectricTestRunner

/**
 * The reworked expanded playbar's model, as the app's expandedPlaybar module builds it, on a
 * brand's My Radio: back to live plays the brand's live stream; skip on live, signed out, asks for
 * the sign-in gate (My Radio's origin) and starts nothing; the slider moved on live restarts the
 * brand's show on air (live restart) from that point. The media session and stream
 * multiplexer are stood in for (StandInPlayer); the brand comes from the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class ExpandedPlaybarLiveSkipTest {
    private val wiring = MediaAppWiring()

    @After
    fun stop() = wiring.stop()

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun backToLivePlaysLiveSkipOnLiveAsksForSignInAndTheSliderRestartsLive() {
        val koin = wiring.start().koin
        val player = StandInPlayer()
        loadKoinModules(player.modules())
        val brand = koin.get<StationsModel>().getBrandData(1).blockingGet()
        player.multiplexer.play(StreamInfo(MyRadioStreamIdentifier(brand, 501, "myradio-501")))
        val model = koin.get<ExpandedPlaybarViewModel>()
        val effects = mutableListOf<ExpandedPlaybarSideEffect>()
        val job = GlobalScope.launch(Dispatchers.Main) { model.container.sideEffectFlow.collect { effects += it } }
        val streamType = { model.container.stateFlow.value.streamType }
        wiring.whileWaiting { streamType() != StreamType.MYRADIO }

        model.handleIntent(ExpandedPlaybarIntent.GoToLiveIntent)
        wiring.whileWaiting { streamType() != StreamType.LIVE }
        model.handleIntent(ExpandedPlaybarIntent.SkipTrackIntent)
        wiring.whileWaiting(10_000) { effects.none { it is ExpandedPlaybarSideEffect.ShowSignInGate } }
        val afterSkip = player.statuses.value?.streamIdentifier
        model.handleIntent(ExpandedPlaybarIntent.UpdateSliderIntent(0.5f))
        wiring.whileWaiting(3_000) { player.statuses.value?.streamIdentifier !is LiveRestartStreamIdentifier }
        job.cancel()

        assertEquals(listOf("play", "live", "play"), player.commands)
        assertEquals(LiveStreamIdentifier(brand), afterSkip)
        assertEquals(brand, (player.statuses.value?.streamIdentifier as? LiveRestartStreamIdentifier)?.brand)
        assertEquals(
            listOf(SignInGateOrigin.MY_RADIO),
            effects.filterIsInstance<ExpandedPlaybarSideEffect.ShowSignInGate>().map { it.originScreen },
        )
    }
}
