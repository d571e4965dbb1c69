/*
 * Each test resolves HandlePlaybackClickUseCase from a Koin graph made of collapsedPlaybar plus a
 * test module, so the use case is built by its real wiring while playback, analytics, sign-in and
 * downloads are mocks. The gate decision is read from the mutable gated flag on every call, so one
 * test can change it between two clicks. Trampoline schedulers make each returned Completable run
 * on the calling thread. Because of that, the verify calls right after blockingAwait or test()
 * already see everything the click did.
 */
package com.global.collapsed

import com.global.analytics.api.AnalyticsLogger
import com.global.collapsed.impl.collapsedPlaybar
import com.global.collapsed.impl.domain.HandlePlaybackClickUseCase
import com.global.core.SignInGateOrigin
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.downloads.mydownloads.DownloadsModel
import com.global.guacamole.playback.streams.PlaylistModel
import com.global.guacamole.playback.streams.PlaylistStreamModel
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.identifiers.PlaylistStreamIdentifier
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.user.models.SignInUserModel
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * The rules the collapsed playbar's play button rests on (its use case as collapsedPlaybar builds
 * it): a playlist is gated for a user the sign-in gate applies to, and plays only once they sign
 * in; without the gate it plays at once; a click with no stream fails and is reported.
 */
@RunWith(RobolectricTestRunner::class)
class PlaybarRulesTest {
    /**
     * Relaxed, so playPlaylist needs no stub; the verify calls count its invocations.
     */
    private val multiplexer = mockk<IStreamMultiplexer>(relaxed = true)
    private val analyticsLogger = mockk<AnalyticsLogger>(relaxed = true)
    /**
     * Read inside the answers lambda at each shouldShowSignInGate call rather than captured at
     * setup, so setting it to false changes the next click's path.
     */
    private var gated = true
    /**
     * The same identifier goes to every click, and verify matches playPlaylist on its streamModel.
     */
    private val playlist = PlaylistStreamIdentifier(PlaylistStreamModel(PlaylistModel("p1", "Mix", "playlists/p1")))

    /**
     * Starts the global Koin context, so call it at most once per test: a second startKoin before
     * stopKoin fails because a context is already started.
     */
    private fun useCase(): HandlePlaybackClickUseCase {
        startKoin {
            modules(
                collapsedPlaybar,
                module {
                    single { multiplexer }
                    single { analyticsLogger }
                    single<SignInUserModel> { mockk { every { shouldShowSignInGate() } answers { gated } } }
                    single<DownloadsModel> { mockk(relaxed = true) }
                    single<SchedulerProvider> {
                        object : SchedulerProvider {
                            /**
                             * Trampoline runs scheduled work immediately on the current thread, so
                             * nothing is left pending when the click's Completable returns.
                             */
                            override val background = Schedulers.trampoline()
                            override val main = Schedulers.trampoline()
                        }
                    }
                },
            )
        }
        return get(HandlePlaybackClickUseCase::class.java)
    }

    /**
     * Clears the global context so the next test's startKoin can run.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun gatedPlaylistWaitsForSignInAndUngatedPlaysAtOnce() {
        // Collects each deferred action and origin the use case hands to the gate callback;
        // nothing plays until a test runs one.
        val gate = mutableListOf<Pair<Runnable, SignInGateOrigin>>()
        val click = useCase()

        click(StreamStatus.State.PLAYING, null, playlist) { run, origin -> gate += run to origin }.blockingAwait()
        verify(exactly = 0) { multiplexer.playPlaylist(any(), any(), any(), any()) }
        assertEquals(SignInGateOrigin.PLAYLISTS, gate.single().second)
        // Running the deferred Runnable, as the gate would after sign-in, is what triggers the
        // single playPlaylist call.
        gate.single().first.run()
        verify(exactly = 1) { multiplexer.playPlaylist(playlist.streamModel, any(), any(), any()) }

        gated = false
        // The callback throws if invoked, so any gating here fails the test; the play count should
        // go from 1 to 2.
        click(StreamStatus.State.PLAYING, null, playlist) { _, _ -> error("no gate expected") }.blockingAwait()
        verify(exactly = 2) { multiplexer.playPlaylist(playlist.streamModel, any(), any(), any()) }
    }

    @Test
    fun clickWithoutAStreamFailsAndIsReported() {
        // test() subscribes with a TestObserver, so the error is captured for assertion instead of
        // being thrown.
        val click = useCase()(StreamStatus.State.PAUSED, null, null) { _, _ -> }.test()
        click.assertError(NullPointerException::class.java)
        verify { analyticsLogger.logException(any<NullPointerException>()) }
    }
}
