/*
 * A Robolectric test that starts Koin with the real action modules plus one module of mocks for
 * everything those modules reach outside themselves. Each test pulls ActionHandler2 from the
 * global context and feeds it one Action. It then checks the result and what reached the mocked
 * boundary: the share chooser started on the application, the navigator's link, the play or
 * download use case, or the library repository. Koin is started before and stopped after every
 * test, and JUnit makes a new instance per test, so the mock fields and singletons are fresh each
 * time.
 */
package com.global.action

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.global.action.add_to_library.api.domain.AddToLibraryActionResult
import com.global.action.add_to_library.impl.addToLibraryActionModule
import com.global.action.api.ActionHandler2
import com.global.action.api.ActionResult
import com.global.action.download.api.domain.DownloadActionResult
import com.global.action.download.impl.downloadActionModule
import com.global.action.navigation.impl.navigationActionModule
import com.global.action.play.impl.playActionModule
import com.global.action.share.impl.shareActionModule
import com.global.analytics.api.AnalyticsLogger
import com.global.catchup.catchUpModule
import com.global.core.ConnectivityManagerWrapper
import com.global.core.ConnectivityStatus
import com.global.core.analytics.data.Subplatform
import com.global.db.DownloadState
import com.global.downloads.domain.DownloadByIdUseCase
import com.global.downloads.downloadsModule
import com.global.downloads.mydownloads.DownloadingStatus
import com.global.downloads.mydownloads.DownloadsModel
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.bff.my_library.ContentType
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.navigation.LinkType
import com.global.guacamole.download.ShowType
import com.global.guacamole.navigation.INavigator
import com.global.guacamole.storage.Preferences
import com.global.layout.layoutModule
import com.global.my_library.api.LibraryStatus
import com.global.my_library.api.LibraryStatusRepository
import com.global.navigation.links.ArticleLink
import com.global.navigation.navigationModule
import com.global.play_data.domain.PlayMediaIdUseCase
import com.global.sharecontent.shareContentModule
import io.mockk.coEvery
import io.mockk.coVerify
import io.mockk.every
import io.mockk.mockk
import io.mockk.slot
import io.mockk.verify
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java8.util.Optional
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Block actions go through the app's action handler, which hands each to the handler its module registers. */
@RunWith(RobolectricTestRunner::class)
class ActionHandlersTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val navigator = mockk<INavigator>(relaxed = true)
    /**
     * The use case is a callable mock. Stubbing invoke for any three arguments to a completed
     * Completable lets the play action finish without playback.
     */
    private val playMediaId = mockk<PlayMediaIdUseCase> { every { this@mockk(any(), any(), any()) } returns Completable.complete() }
    /**
     * The download is likewise queued and completes at once. Its progress is then read from the
     * DownloadsModel mock.
     */
    private val downloadById = mockk<DownloadByIdUseCase> { every { this@mockk(any(), any(), any()) } returns Completable.complete() }
    private val downloads = mockk<DownloadsModel>(relaxed = true)
    /**
     * Not relaxed, so any library call a test has not stubbed throws instead of quietly answering
     * a default.
     */
    private val library = mockk<LibraryStatusRepository>()

    @Before
    fun start() {
        // Analytics, feature flags and the navigator belong to other parts of the app.
        val outside = module {
            // Relaxed mocks answer every call with a default, so logging and flag checks need no
            // stubs.
            single<AnalyticsLogger> { mockk(relaxed = true) }
            single<FeatureFlagProvider> { mockk(relaxed = true) }
            single { navigator }
            // Playback, downloads, the library store, the network and stored settings are outside the action handlers.
            single { playMediaId }
            single { downloadById }
            single { downloads }
            single { library }
            // Reports a connected Wi-Fi network, so no action sees the device as offline.
            single { mockk<ConnectivityManagerWrapper> { every { isConnected } returns true; every { status } returns ConnectivityStatus.WIFI } }
            single { mockk<Preferences>(relaxed = true) }
        }
        startKoin {
            androidContext(app)
            modules(actionModule, shareActionModule, shareContentModule, navigationActionModule, navigationModule,
                playActionModule, downloadActionModule, addToLibraryActionModule, layoutModule, catchUpModule,
                downloadsModule, outside)
        }
    }

    @After
    fun stop() {
        // Without this, the next test's startKoin would throw, because a global Koin context is
        // already running.
        GlobalContext.stopKoin()
    }

    /**
     * Blocks the test thread until the suspending handler returns, passing null as handle's second
     * argument.
     */
    private fun handle(action: Action) = runBlocking { GlobalContext.get().get<ActionHandler2>().handle(action, null) }

    @Test
    fun shareOpensTheSystemShareSheet() {
        val result = handle(Action.Share(contentId = "42", title = "Morning show", url = "https://www.example/radio/"))

        assertEquals(ActionResult.Completed, result)
        // The chooser was started from the application context, so Robolectric records it on the
        // application's shadow.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual SEND intent in EXTRA_INTENT, and the shared URL must appear
        // in its text.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://www.example/radio/"))
    }

    @Test
    fun navigateHandsTheMappedLinkToTheNavigator() {
        handle(Action.Navigate(link = Link("https://www.example/article/1", LinkType.ARTICLE)))

        val link = slot<Link>()
        // The action's Link is mapped to an ArticleLink with the same href before it reaches the
        // navigator, with null as the second argument.
        verify { navigator.navigate(capture(link), null) }
        assertTrue(link.captured is ArticleLink)
        assertEquals("https://www.example/article/1", link.captured.href)
    }

    @Test
    fun playAsksThePlayUseCaseForTheContentId() {
        val result = handle(Action.PlayStream(id = "station-7", contentType = ContentType.STATION_BRAND))

        assertEquals(ActionResult.Completed, result)
        // The id and content type reach the use case unchanged, with Subplatform.APP added.
        verify { playMediaId("station-7", Subplatform.APP, ContentType.STATION_BRAND) }
    }

    @Test
    fun downloadEnqueuesTheEpisodeAndReportsItsCompletion() {
        // No record before the download is queued; the download then finishes.
        every { downloads.getDownloadStatus("ep-1", ShowType.PODCAST) } returnsMany listOf(
            Observable.just(Optional.empty()),
            Observable.just(Optional.of(DownloadingStatus(DownloadState.DONE, 100))),
        )

        val result = handle(Action.Download(contentId = "ep-1", contentType = ContentType.PODCAST_EPISODE))

        // A PODCAST_EPISODE action becomes a PODCAST show type, with false as the third argument.
        verify { downloadById("ep-1", ShowType.PODCAST, false) }
        assertEquals(DownloadActionResult.Success, result)

        // A download deleted while it runs (its record goes empty) ends the wait as failed instead of waiting on.
        every { downloads.getDownloadStatus("ep-2", ShowType.PODCAST) } returnsMany listOf(
            Observable.just(Optional.empty()),
            Observable.just(Optional.of(DownloadingStatus(DownloadState.RUNNING, 40)), Optional.empty<DownloadingStatus>()).concatWith(Observable.never()),
        )
        val deleted = runBlocking {
            // The second stream emits RUNNING at 40, then empty, and never completes. The action
            // must therefore end on the empty record, and withTimeout turns an endless wait into a
            // failure after five seconds rather than a hung test.
            withTimeout(5_000) { GlobalContext.get().get<ActionHandler2>().handle(Action.Download(contentId = "ep-2", contentType = ContentType.PODCAST_EPISODE), null) }
        }
        assertEquals(DownloadActionResult.Failed, deleted)
    }

    @Test
    fun addToLibraryAddsTheItemAndReportsItAdded() {
        // The item starts outside the library. The stubbed add reports Added, which the action
        // returns as AddToLibraryActionResult.Added.
        every { library.isInLibrary("show-3") } returns flowOf(false)
        // coEvery because add is a suspending call.
        coEvery { library.add(any(), any()) } returns LibraryStatus.Added

        val result = handle(Action.AddToLibrary(contentId = "show-3", contentType = ContentType.PODCAST))

        coVerify { library.add("show-3", ContentType.PODCAST) }
        assertEquals(AddToLibraryActionResult.Added, result)
    }
}
