package com.global.videos

import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.Binder
import android.os.IInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.global.configuration.global.GlobalConfigRepository
import com.global.corecontracts.nowplaying.INowPlayingInteractor
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.AppInitialiser
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.user.gigya.GigyaApiKeyProvider
import com.google.android.gms.cast.framework.CastContext
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import com.sylerio.guacamole.AppStarter
import com.sylerio.guacamole.Dependencies
import com.sylerio.guacamole.R
import com.sylerio.guacamole.backend.StandInBackend
import com.sylerio.guacamole.main.views.MainActivity
import io.mockk.mockk
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController

/**
 * The app as GuacamoleApplication starts it (Dependencies.start, the sign-in service keys, Firebase,
 * the feature flags and the config the startup job loads, the manifest's media service bound and
 * its connection initialised), on a plain Application so that no process-wide state outlives the
 * test, with MainActivity opened as the start leaves it. BFF_URL points at the stand-in backend,
 * which serves the data's media as a 30 s WAV file (the video's sound; a JVM draws no
 * frames). [flags] are the feature flags the experiment service answered on an earlier start
 * (its stand-in keeps them on the device), by key: "on", or a JSON object with the variant's
 * "value" and "payload".
 */
class RunningVideoApp(private val flags: Map<String, Any> = emptyMap()) {
    val app: Application = ApplicationProvider.getApplicationContext()
    val backend = StandInBackend(audioSeconds = 30)

    /** The stand-in's address (ending in "/"), which the data's media URLs name. */
    lateinit var backendUrl: String
    val koin: Koin get() = GlobalContext.get()
    private var service: ServiceController<out Service>? = null
    private var main: ActivityController<MainActivity>? = null

    fun start(): RunningVideoApp {
        app.getSharedPreferences("${app.packageName}_preferences", 0).edit()
            .putString("BFF_URL", backend.start().also { backendUrl = it })
            .putLong("onboarding_finished_timestamp", System.currentTimeMillis())
            .commit()
        if (flags.isNotEmpty()) {
            val variants = JSONObject()
            flags.forEach { (key, value) -> variants.put(key, value as? JSONObject ?: JSONObject().put("value", value)) }
            app.getSharedPreferences("amplitude-experiment-", 0).edit().putString("variants", variants.toString()).commit()
        }
        com.sylerio.guacamole.AppStarter.startupInitializers(app)
        Dependencies.start(app)
        koin.get<GigyaApiKeyProvider>().init("GIGYA_API_KEY_PLACEHOLDER", "GIGYA_CDC_API_KEY_PLACEHOLDER", "eu1.gigya.com")
        FirebaseApp.initializeApp(app)
        loadKoinModules(module {
            single<AppInitialiser> {
                object : AppInitialiser {
                    override val isAppReady: StateFlow<Boolean> = MutableStateFlow(true)
                }
            }
            // The Cast framework lives in the Play services app: a Cast context that finds no device.
            single<CastContext> { AppStarter.castContextWithoutDevices() }
        })
        // The brand hub part's now-playing definition, which the media service reaches: a plain
        // stand-in while the app has none.
        if (koin.getOrNull<INowPlayingInteractor>() == null) {
            loadKoinModules(module { single<INowPlayingInteractor> { mockk(relaxed = true) } })
        }
        runBlocking {
            koin.get<FeatureFlagProvider>().loadFeatureFlags()
            koin.get<GlobalConfigRepository>().loadConfig(true)
        }
        connectMediaService()
        koin.get<MediaSessionConnectionMedia3>().init()
        idle(200)
        return this
    }

    /** The main screen, as the start opens it after the splash. */
    fun openMain(): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller
        idleUntil(5_000) { false }
        return controller.get()
    }

    /** Taps the bottom navigation tab labelled [label] (stubs/backend/config.json), as a user would. */
    fun tapTab(main: MainActivity, label: String) {
        val bar = main.findViewById<BottomNavigationView>(R.id.bottom_bar)!!
        val index = (0 until bar.menu.size()).first { bar.menu.getItem(it).title == label }
        ((bar.getChildAt(0) as ViewGroup).getChildAt(index) as View).performClick()
        idle(300)
    }

    fun isBottomBarShown(main: MainActivity) = main.findViewById<View>(R.id.bottom_bar)!!.visibility == View.VISIBLE

    fun stop() {
        runCatching { main?.pause()?.stop()?.destroy() }
        runCatching { service?.destroy() }
        stopKoin()
        backend.shutdown()
    }

    /** Runs the main looper and waits, until [done] or [timeoutMs] have passed. */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) idle(50)
        return done()
    }

    fun idle(ms: Long) {
        Thread.sleep(ms / 2)
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)
    }

    /** Robolectric binds only services a test names: the manifest's media library service. */
    private fun connectMediaService() {
        service = checkNotNull(com.sylerio.guacamole.AppStarter.connectMediaService(app, com.sylerio.guacamole.AppStarter.Report()))
    }
}
