package com.global.media_service

import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.Binder
import android.os.IInterface
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.global.analytics.api.AnalyticsLogger
import com.global.core.analytics.data.Subplatform
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.play_data.data.GetPlayDataUseCase
import com.global.playback.api.domain.PlayUseCaseFactory
import com.google.firebase.FirebaseApp
import com.global.user.gigya.GigyaAppStartupInitialiser
import com.global.configuration.global.GlobalConfigRepository
import com.sylerio.guacamole.AppStarter
import kotlinx.coroutines.runBlocking
import com.google.android.gms.cast.framework.CastContext
import com.sylerio.guacamole.Dependencies
import com.sylerio.guacamole.backend.StandInBackend
import java.io.File
import java.util.concurrent.TimeUnit
import org.koin.core.Koin
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * The app as its start joins it for the media jobs: the app's Koin modules (Dependencies.start,
 * as GuacamoleApplication.onCreate calls it), BFF_URL pointing at the stand-in backend, the
 * manifest's media service created and bound, and the media session connection initialised as
 * the startup job does (with Firebase, which the application starts beside Koin, and the
 * config and sign-in keys the startup jobs load). The stand-in serves a copy of stubs/backend, its media as
 * [audioSeconds] of audio.
 */
class MediaAppWiring(dataDir: File = File("stubs/backend"), audioSeconds: Int = 600, edit: (File) -> Unit = {}) {
    val app: Application = ApplicationProvider.getApplicationContext()
    private val data = File.createTempFile("backend", "").apply { delete() }
    val backend = StandInBackend(data, audioSeconds)
    lateinit var koin: Koin
    var service: ServiceController<out Service>? = null
    private val previousHandler = Thread.getDefaultUncaughtExceptionHandler()

    init {
        dataDir.copyRecursively(data)
        edit(data)
    }

    fun start(): MediaAppWiring {
        // A new app process: FileProvider's static roots of an earlier test's cache folder (each test has its own) go.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val backendUrl = backend.start()
        app.getSharedPreferences("com.sylerio.guacamole_preferences", 0).edit()
            .putString("BFF_URL", backendUrl).putString("BFF_CAR_URL", backendUrl).commit()
        Dependencies.start(app)
        // The crash reporter hands an uncaught exception on to the handler it finds here; with none it ends the
        // process (the whole test JVM). A background error of the app after the test is printed instead.
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("uncaught on ${thread.name}: $e") }
        // As GuacamoleApplication.onCreate goes on: Firebase (analytics and crash logs) starts.
        FirebaseApp.initializeApp(app)
        koin = org.koin.core.context.GlobalContext.get()
        // As GuacamoleApplication.onCreate sets them: undeliverable Rx errors (a stream ended while
        // the test tears the app down) are logged, not thrown at the process.
        val analyticsLogger = koin.get<AnalyticsLogger>()
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { analyticsLogger.logException(it) }
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler { analyticsLogger.logException(it) }
        runBlocking {
            koin.get<GlobalConfigRepository>().loadConfig(true)
            // The startup job that gives the sign-in SDK its keys from the config.
            GigyaAppStartupInitialiser().initialise(app)
        }
        loadKoinModules(module { single<CastContext> { AppStarter.castContextWithoutDevices() } })
        connectMediaService()
        koin.get<MediaSessionConnectionMedia3>().init()
        idle(200)
        return this
    }

    fun stop() {
        service?.destroy()
        stopKoin()
        Thread.setDefaultUncaughtExceptionHandler(previousHandler)
        backend.shutdown()
        data.deleteRecursively()
    }

    /** What a tap on an episode does: its play data from the backend, then its kind's play use case. */
    fun playEpisode(id: String) {
        startEpisode(id)
        whileWaiting { !koin.get<MediaSessionConnectionMedia3>().isPlaying }
    }

    /** [playEpisode] without waiting for it to play. */
    fun startEpisode(id: String) {
        val episode = koin.get<GetPlayDataUseCase>()(id).blockingGet()
        koin.get<PlayUseCaseFactory>().getPlayUseCase(episode)(episode, Subplatform.APP).subscribe()
    }

    /**
     * Runs the main looper while [waiting] holds, at most [ms]. The app's clock runs up to twice as
     * fast as the wall clock, or, with [realTime], no faster (the player's loading keeps up).
     */
    fun whileWaiting(ms: Long = 20_000, realTime: Boolean = false, waiting: () -> Boolean) {
        val deadline = System.currentTimeMillis() + ms
        while (waiting() && System.currentTimeMillis() < deadline) idle(50, realTime)
    }

    fun idle(ms: Long, realTime: Boolean = false) {
        Thread.sleep(if (realTime) ms else ms / 2)
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)
    }

    /** Robolectric binds only services a test names: the manifest's media library service. */
    private fun connectMediaService() {
        service = checkNotNull(com.sylerio.guacamole.AppStarter.connectMediaService(app, com.sylerio.guacamole.AppStarter.Report()))
    }
}
