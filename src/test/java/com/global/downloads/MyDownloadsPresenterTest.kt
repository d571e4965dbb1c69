/*
 * Shows that a downloaded catch-up episode stored in the database reaches the screen as its show.
 * The test starts Koin with the real database and downloads modules, and gives every other
 * collaborator a proxy that does nothing. It writes one show and one finished episode through the
 * episodes DAO, then attaches the presenter to a view that records each list it receives. It polls
 * for up to five seconds for the first list and then checks the single show in it. Koin is
 * registered globally, so the @After method has to stop it before another test can start it again.
 */
package com.global.downloads

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.global.analytics.api.IForegroundAnalytics
import com.global.catchup.api.CatchUpMyLibraryModel
import com.global.catchup.api.CatchUpMyLibraryModelImpl
import com.global.core.view.refresh.RefreshHandlable
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.database.dbModule
import com.global.db.DownloadState
import com.global.db.dao.catchup.CatchupEpisodeEntity
import com.global.db.dao.catchup.CatchupEpisodesDao
import com.global.db.dao.catchup.CatchupShowEntity
import com.global.downloads.domain.DownloadedShow
import com.global.downloads.domain.MyDownloadsShow
import com.global.downloads.ui.mydownloads.presenters.MyDownloadsPresenter
import com.global.downloads.ui.mydownloads.views.IMyDownloadsView
import com.global.downloads.ui.mydownloads.views.MyDownloadsViewListener
import com.global.expressions.api.domain.EvaluateExpressionsUseCase
import com.global.guacamole.storage.Preferences
import com.global.guacamole.storage.SharedPreferencesDataStore
import com.global.subsync.sync.SyncManager
import com.global.user.models.SignInUserModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The my-downloads list: a catch-up episode downloaded to the Room database (dbModule) shows up as
 * its show in the list the presenter (downloadsModule's definition) gives the screen.
 */
@RunWith(RobolectricTestRunner::class)
class MyDownloadsPresenterTest {

    /** Collaborators outside this job: streams that never emit, schedulers that run in place. */
    private inline fun <reified T> quiet(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        when (m.returnType) {
            // Streams that never emit keep the presenter's subscriptions to these collaborators
            // open but silent, so only the database path produces data.
            Observable::class.java -> Observable.never<Any>()
            Single::class.java -> Single.never<Any>()
            Flowable::class.java -> Flowable.never<Any>()
            Completable::class.java -> Completable.never()
            // The trampoline scheduler runs scheduled work on the calling thread, so a scheduler
            // taken from a proxy adds no thread hops of its own.
            Scheduler::class.java -> Schedulers.trampoline()
            else -> null
        }
    } as T

    @After
    fun stop() {
        // startKoin fails if a global Koin is already running, so it is stopped after each test.
        GlobalContext.stopKoin()
    }

    @Test
    fun listsTheShowOfAStoredDownload() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val koin = startKoin {
            androidContext(app)
            modules(dbModule, downloadsModule, module {
                single<CatchUpMyLibraryModel> {
                    // The two get() arguments are resolved from the real modules; the preferences
                    // are backed by a private SharedPreferences file named "test".
                    CatchUpMyLibraryModelImpl(quiet(), get(), get(), quiet(), quiet(),
                        Preferences(SharedPreferencesDataStore(app.getSharedPreferences("test", Context.MODE_PRIVATE))), quiet())
                }
                single<SyncManager> { quiet() }
                single<IForegroundAnalytics> { quiet() }
                single<SchedulerProvider> { quiet() }
                single<SignInUserModel> { quiet() }
                single<EvaluateExpressionsUseCase> { quiet() }
            })
        }.koin
        // stationName is passed by name, and the last assertion expects it on the listed show.
        val show = CatchupShowEntity("show-1", "Breakfast", "Mornings", "https://img/1", "https://img/1b", 3,
            "Capital", "capital", stationName = "Capital London")
        // Room refuses the main thread.
        Completable.fromAction {
            // The episode's second argument, "show-1", links it to the show above, and its DONE
            // state marks it as downloaded; blockingAwait finishes the write before the presenter
            // is attached.
            koin.get<CatchupEpisodesDao>().insert(show, CatchupEpisodeEntity("ep-1", "show-1", Date(), null,
                "https://files/ep-1.mp3", "/files/ep-1.mp3", 7L, DownloadState.DONE, Date()))
        }.subscribeOn(Schedulers.io()).blockingAwait()

        // Holds one entry for each setDownloadedShows call, in order; the first entry is the one
        // checked.
        val listed = mutableListOf<List<DownloadedShow>>()
        val view = object : IMyDownloadsView {
            override fun addListener(listener: MyDownloadsViewListener) {}
            override fun removeListener(listener: MyDownloadsViewListener) {}
            override fun setDownloadedShows(shows: List<DownloadedShow>, showBadgeLine: Boolean) { listed += shows }
            override fun setVisibilityOfEmptyScreen(visibility: Boolean) {}
            override fun showMyDownloads(show: MyDownloadsShow) {}
        }
        // parametersOf hands a no-op RefreshHandlable to the presenter's definition as its
        // injected parameter.
        val presenter = koin.get<MyDownloadsPresenter> { parametersOf(quiet<RefreshHandlable>()) }
        presenter.onAttach(view)
        // The list can arrive on another thread, so the loop sleeps in 20 ms steps until a list
        // arrives or five seconds pass; on timeout listed.first() throws and the test fails.
        val deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(5)
        while (listed.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        presenter.onDetach(view)

        // single() fails unless the first list holds exactly one show.
        val shown = listed.first().single()
        assertEquals("show-1", shown.showId)
        assertEquals("Breakfast", shown.title)
        assertEquals("Capital London", shown.stationName)
        // A count of 1 matches the one downloaded episode stored for show-1.
        assertEquals(1, shown.count)
    }
}
