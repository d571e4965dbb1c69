/*
 * Drives FullScreenExoPlayerPresenter through a fake MviView: intents pushed into a PublishSubject
 * reach it, and each rendered state is collected in a list. Trampoline schedulers run the video
 * lookup and rendering inside onNext, so the verify and assert calls right after each intent
 * already see the effects. onAttach must come before any intent, and onDestroy ends the test.
 */
package com.global.videos.ui

import com.global.core.analytics.data.PrimaryReferrer
import com.global.core.analytics.data.ReferrerParameters
import com.global.core.analytics.data.Subplatform
import com.global.core.video.ExoPlayerManager
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.mvi3.MviView
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.navigation.links.Origin
import com.global.navigation.links.UrlType
import com.global.navigation.links.VideoType
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.videos.domain.Video
import com.global.videos.domain.VideosRepository
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import io.reactivex.Single
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The full-screen player's presenter: a BFF on-demand video is looked up and played from the
 * start position; closing gives the audio back and hands over the position to resume at.
 */
@RunWith(RobolectricTestRunner::class)
class FullScreenExoPlayerPresenterTest {

    @Test
    fun playsTheLookedUpVideoAndClosesWithItsResumePosition() {
        val video = Video("v1", "A video", "https://127.0.0.1/v1.jpg", "/videos/v1", url = "https://127.0.0.1/v1.m3u8")
        val repository = mockk<VideosRepository> { every { getVideo("/videos/v1") } returns Single.just(video) }
        val multiplexer = mockk<IStreamMultiplexer>(relaxed = true)
        // A stream that never emits keeps playback status out of the states being checked.
        val mediaSession = mockk<MediaSessionConnectionMedia3> { every { onStreamStatusChanged() } returns Observable.never() }
        // The resume position (7000) differs from the start position (1500), so the assertions can
        // tell which one each step uses.
        val exoPlayerManager = mockk<ExoPlayerManager> { every { getResumePosition("v1") } returns 7000L }
        val schedulers = object : SchedulerProvider {
            override val background = Schedulers.trampoline()
            override val main = Schedulers.trampoline()
        }
        // Plain mockk() arguments are strict and throw on any unstubbed call, so the paths tested
        // here must not touch them.
        val presenter = FullScreenExoPlayerPresenter(
            -1, multiplexer, mediaSession, mockk(relaxed = true), schedulers, repository, mockk(), exoPlayerManager,
            mockk(), mockk(),
        )
        val intents = PublishSubject.create<FullScreenExoPlayerIntent>()
        val states = mutableListOf<FullScreenExoPlayerState>()
        presenter.onAttach(object : MviView<FullScreenExoPlayerIntent, FullScreenExoPlayerState> {
            override fun getIntentObservable(): Observable<FullScreenExoPlayerIntent> = intents
            override fun render(state: FullScreenExoPlayerState) { states += state }
        })

        // The presenter looks up the href in the repository, then plays the found video's id,
        // title and url from the 1500 ms position carried by this intent.
        intents.onNext(
            FullScreenExoPlayerIntent.SendVideoDataIntent("/videos/v1", "", UrlType.BFF, VideoType.ON_DEMAND, Origin.OTHER, 1500L, true)
        )
        verify { multiplexer.playOnDemandVideo("v1", "A video", "https://127.0.0.1/v1.m3u8", Subplatform.APP, 1500L) }

        intents.onNext(FullScreenExoPlayerIntent.CloseViewIntent("v1", ReferrerParameters(PrimaryReferrer())))
        // This verify checks that both calls happened, not their order.
        verify { multiplexer.pauseOrStopAudio(); multiplexer.resumeAudio() }
        // The close state carries the resume position from ExoPlayerManager, not the start
        // position.
        assertEquals(7000L, states.last().closePosition)
        presenter.onDestroy()
    }
}
