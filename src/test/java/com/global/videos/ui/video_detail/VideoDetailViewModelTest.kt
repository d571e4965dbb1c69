/*
 * Builds VideoDetailViewModel directly with hand-written fakes instead of Koin. Trampoline
 * schedulers run the Rx load on the calling thread, so the constructor has loaded the video before
 * it returns and the state can be asserted at once. The repository fake records each href asked
 * for, and the retry handler passed in decides whether a failed load is tried again.
 */
package com.global.videos.ui.video_detail

import android.os.Looper
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.mvi3.Lce
import com.global.navigation.links.Origin
import com.global.navigation.links.UrlType
import com.global.navigation.links.VideoType
import com.global.videos.domain.OnDemandVideoAnalytics
import com.global.videos.domain.OnDemandVideoArgs
import com.global.videos.domain.Video
import com.global.videos.domain.VideoPlayerArgs
import com.global.videos.domain.VideosRepository
import io.reactivex.Single
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The video detail screen's model: it loads the video of its arguments at the start position, and
 * the full-screen button opens the same video full screen from the position reached.
 */
@RunWith(RobolectricTestRunner::class)
class VideoDetailViewModelTest {
    private val video = Video("v1", "A video", "https://127.0.0.1/v1.jpg", "/videos/v1", url = "https://127.0.0.1/v1.m3u8")

    /**
     * Returns the same video for any href and records each href, which shows the model asks for
     * its arguments' href exactly once.
     */
    private val repository = object : VideosRepository {
        val asked = mutableListOf<String>()
        override fun getVideo(href: String): Single<Video> = Single.just(video).also { asked += href }
        override fun getLiveEventVideo(href: String): Single<Video> = Single.error(IllegalStateException())
        override fun setRelatedVideos(videos: List<Video>) = Unit
        override fun getRelatedVideos(): List<Video> = emptyList()
    }

    /**
     * Trampoline on both sides keeps all work synchronous on the test thread.
     */
    private val schedulers = object : SchedulerProvider {
        override val background = Schedulers.trampoline()
        override val main = Schedulers.trampoline()
    }

    private val analytics = object : OnDemandVideoAnalytics {
        override fun videoStartedEvent(videoId: String, origin: Origin) = Unit
    }

    @Test
    fun loadsTheVideoAndOpensItFullScreenFromThePositionReached() {
        // Maps each error straight back to an error, so the first failure ends the load with no
        // retry.
        val retryHandler = object : IRetryHandler {
            override fun handleWithConnectivityAndBackoff(): Function<Observable<Throwable>, ObservableSource<*>> =
                Function { errors -> errors.flatMap { Observable.error<Any>(it) } }
        }
        val args = VideoPlayerArgs(
            VideoType.ON_DEMAND, Origin.OTHER, UrlType.BFF, startPosition = 1500L,
            onDemandVideoArgs = OnDemandVideoArgs("/videos/v1"),
        )

        val model = VideoDetailViewModel(args, schedulers, repository, retryHandler, analytics)

        assertEquals(listOf("/videos/v1"), repository.asked)
        // The state carries the loaded video, null, and the start position 1500 taken from the
        // arguments.
        assertEquals(Lce.Content(VideoDetailState(video, null, 1500L)), model.uiState.value)

        model.sendIntent(VideoDetailIntent.FullscreenButtonClickIntent(4200L))
        // Runs anything the intent posted to the main looper before the state and side effect are
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Lce.Content(VideoDetailState(video, null, 4200L)), model.uiState.value)
        // The first side effect must be OpenFullScreen or the cast throws; withTimeout fails the
        // test after 2 s if none comes.
        val link = (runBlocking { withTimeout(2000) { model.sideEffects.first() } } as VideoDetailSideEffect.OpenFullScreen).videoLink
        assertEquals("/videos/v1", link.href)
        assertEquals(4200L, link.startPosition)
        assertEquals(VideoType.ON_DEMAND, link.videoType)
    }

    @Test
    fun aFailedLoadIsRetriedBeforeAnErrorIsShown() {
        var attempts = 0
        // Delegates everything but getVideo to the recording fake, whose asked list this fake
        // leaves untouched.
        val flaky = object : VideosRepository by repository {
            // defer rebuilds the Single on each subscription, so a resubscription runs the counter
            // again: attempt 1 fails offline, attempt 2 returns the video.
            override fun getVideo(href: String): Single<Video> =
                Single.defer { if (++attempts == 1) Single.error(java.io.IOException("offline")) else Single.just(video) }
        }
        // Retries on each error, as the connectivity handler does when the network comes back.
        val retryHandler = object : IRetryHandler {
            // The errors observable is itself the retry trigger, so each error it emits
            // resubscribes at once, with no delay.
            override fun handleWithConnectivityAndBackoff(): Function<Observable<Throwable>, ObservableSource<*>> =
                Function { errors -> errors }
        }
        val args = VideoPlayerArgs(
            VideoType.ON_DEMAND, Origin.OTHER, UrlType.BFF, startPosition = 0L,
            onDemandVideoArgs = OnDemandVideoArgs("/videos/v1"),
        )

        val model = VideoDetailViewModel(args, schedulers, flaky, retryHandler, analytics)

        // One failed attempt plus one retry.
        assertEquals(2, attempts)
        assertEquals(Lce.Content(VideoDetailState(video, null, 0L)), model.uiState.value)
    }
}
