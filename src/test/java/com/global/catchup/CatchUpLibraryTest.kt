package com.global.catchup

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import com.google.android.material.shape.MaterialShapeDrawable
import androidx.recyclerview.widget.RecyclerView
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.greedy.GreedyScheduler
import androidx.work.workDataOf
import com.global.catchup.api.CatchUpMyLibraryModel
import com.global.catchup.db.migration.workers.SubscribeWorker
import com.global.catchup.expire.ExpireWorker
import com.global.catchup.expire.ExpireWorkerManager
import com.global.catchup.views.settings.CatchUpSettingsActivity
import com.global.db.DownloadState
import com.global.db.dao.catchup.CatchupEpisodeEntity
import com.global.db.dao.catchup.CatchupEpisodesDao
import com.global.db.dao.catchup.CatchupShowEntity
import com.global.db.dao.catchup.CatchupShowSummary
import com.global.guacamole.data.bff.my_library.ContentType
import com.global.guacamole.navigation.INavigator
import com.global.layout.PageTestSupport.texts
import com.global.my_library.api.LibraryStatusRepository
import com.global.player.R
import com.global.settings.api.data.SettingsLink
import com.sylerio.guacamole.AppStarter
import com.sylerio.guacamole.GuacamoleApplication
import com.global.testing.RunningApp.Companion.waitFor
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The catch-up library in the running app: shows added to the library are subscribed at the stand-in
 * sync service and stored; the catch-up settings screen lists them and stores an autodownload switch;
 * the catch-up workers run through WorkManager (the expire worker the app schedules at its start, the
 * subscribe worker of the migration) and change the database.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = GuacamoleApplication::class)
class CatchUpLibraryTest {

    @Test
    fun addedShowsAreListedInSettingsAndTheirAutodownloadIsStored() {
        var rows = emptyList<String>()
        var barTitle = ""
        var barContrast = 0.0
        var stored = emptyList<CatchupShowSummary>()
        val report = AppStarter.start(atMain = { main ->
            val koin = GlobalContext.get()
            runBlocking {
                koin.get<LibraryStatusRepository>().add("show-11-breakfast", ContentType.CATCHUP_SHOW)
                koin.get<LibraryStatusRepository>().add("show-11-drive", ContentType.CATCHUP_SHOW)
            }
            AppStarter.idle(500)
            koin.get<INavigator>().navigate(SettingsLink.OpenCatchup)
            val settings = Robolectric.buildActivity(CatchUpSettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            // The screen lists the shows once it has read them.
            waitFor { texts(settings).containsAll(listOf("All catch up", "Breakfast", "Drive Time")) }
            rows = texts(settings)
            // Its bar is titled as the settings row that opens it, in the text-on-primary colour on the bar.
            val bar = settings.findViewById<Toolbar>(R.id.toolbar)!!
            barTitle = bar.title.toString()
            barContrast = ColorUtils.calculateContrast(bar.children.filterIsInstance<TextView>().first().currentTextColor,
                ((bar.parent as View).background as MaterialShapeDrawable).fillColor!!.defaultColor)
            val list = settings.findViewById<RecyclerView>(R.id.catchup_settings_list)!!
            (0 until list.childCount).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.show_name)?.text == "Breakfast" }
                .findViewById<View>(R.id.autodownload_toggle)!!.performClick()
            // The switch is stored some turns later.
            waitFor {
                stored = onIo { koin.get<CatchUpMyLibraryModel>().loadCatchupSubscribedShows().blockingFirst() }
                stored.any { it.showId == "show-11-breakfast" && it.autoDownload }
            }
        })
        assertTrue(report.toString(), report.reachedMain && report.errors.isEmpty())
        assertTrue(report.toString(), "POST /subsync/subscriptions/SHOW -> 200" in report.requests)
        assertTrue(rows.toString(), rows.containsAll(listOf("All catch up", "Breakfast", "Drive Time")))
        assertEquals("Catch up downloads", barTitle)
        assertTrue("$barContrast", barContrast >= 4.5)
        assertEquals(setOf("show-11-breakfast", "show-11-drive"), stored.map { it.showId }.toSet())
        assertTrue(stored.single { it.showId == "show-11-breakfast" }.autoDownload)
        assertFalse(stored.single { it.showId == "show-11-drive" }.autoDownload)
    }

    @Test
    fun workersRunThroughWorkManagerAndChangeTheDatabase() {
        forgetEarlierWorkManager()
        var scheduled = emptyList<WorkInfo>()
        var subscribed = emptyList<CatchupShowSummary>()
        var expiredLeft = true
        val report = AppStarter.start(atMain = { main ->
            val koin = GlobalContext.get()
            val workManager = WorkManager.getInstance(main)
            scheduled = workManager.getWorkInfosForUniqueWork(ExpireWorkerManager.WORK_NAME).get()
            runInThisProcess(main, workManager)

            // The migration's subscribe worker: its input maps episode ids to the ids of their shows.
            val subscribe = OneTimeWorkRequestBuilder<SubscribeWorker>()
                .setInputData(workDataOf("ep-12-2026-01-05-breakfast" to "show-12-breakfast")).build()
            workManager.enqueue(subscribe)
            awaitFinished(workManager, subscribe.id)
            subscribed = onIo { koin.get<CatchUpMyLibraryModel>().loadCatchupSubscribedShows().blockingFirst() }

            // An episode stored long ago and never downloaded is past its listening window.
            val dao = koin.get<CatchupEpisodesDao>()
            val old = Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(60))
            onIo { dao.insert(CatchupShowEntity("show-old", "Old show", "", "", "", 1, "Station South", "", 12, "Station South"),
                CatchupEpisodeEntity("ep-old", "show-old", old, fileRemoteUrl = "http://127.0.0.1/old.mp3", downloadState = DownloadState.NONE)) }
            val expire = OneTimeWorkRequestBuilder<ExpireWorker>().build()
            workManager.enqueue(expire)
            awaitFinished(workManager, expire.id)
            expiredLeft = onIo { dao.loadByEpisodesIds(listOf("ep-old")).blockingGet() }.isNotEmpty()
        })
        println(report)
        assertTrue(report.toString(), report.reachedMain && report.errors.isEmpty())
        assertEquals(WorkInfo.State.ENQUEUED, scheduled.single().state)
        assertEquals(listOf("show-12-breakfast"), subscribed.map { it.showId })
        assertFalse("the expired episode is still stored", expiredLeft)
    }

    /**
     * WorkManager keeps its instance in a static field, which outlives the Application of an earlier
     * test in this JVM; the app initialises its own when none is left.
     */
    private fun forgetEarlierWorkManager() {
        for (name in listOf("sDefaultInstance", "sDelegatedInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    /**
     * Robolectric leaves the application's process name unset, so WorkManager takes this process
     * for another one and leaves the work to the system's job scheduler, which runs nothing here.
     * As on a device, the app runs in its package's process: WorkManager's in-process scheduler
     * checks that again at its next request.
     */
    private fun runInThisProcess(context: Context, workManager: WorkManager) {
        context.applicationInfo.processName = context.packageName
        (workManager as WorkManagerImpl).schedulers.filterIsInstance<GreedyScheduler>().forEach {
            GreedyScheduler::class.java.getDeclaredField("mInDefaultProcess").apply { isAccessible = true }.set(it, null)
        }
    }

    private fun awaitFinished(workManager: WorkManager, id: UUID) {
        val deadline = System.currentTimeMillis() + 10_000
        while (workManager.getWorkInfoById(id).get()?.state?.isFinished != true && System.currentTimeMillis() < deadline) {
            AppStarter.idle(100)
        }
    }

    /** Room refuses the main thread. */
    private fun <T : Any> onIo(block: () -> T): T = Single.fromCallable(block).subscribeOn(Schedulers.io()).blockingGet()
}
