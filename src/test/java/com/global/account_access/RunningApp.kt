package com.global.account_access

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.global.configuration.global.GlobalConfigRepository
import com.global.guacamole.AppInitialiser
import com.global.user.gigya.GigyaApiKeyProvider
import com.global.userconsent.consent.OnConsentUpdatedCallback
import com.global.userconsent.initialisers.ConsentAwareInitialiser
import com.global.userconsent.repository.ConsentRepository
import com.google.android.gms.cast.framework.CastContext
import com.sylerio.guacamole.AppStarter
import com.sylerio.guacamole.Dependencies
import com.sylerio.guacamole.backend.StandInBackend
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf

/**
 * The app's Koin modules started as GuacamoleApplication starts them (Dependencies.start, the
 * sign-in service keys, the stored consent applied to the SDKs, the config from the backend), on a plain Application so that no
 * process-wide state (logger factory, night mode) outlives the test. The BFF_URL setting points at
 * the stand-in backend on 127.0.0.1; the user is a returning one (onboarding done) with [visits]
 * sign-in gate visits counted. The startup job counts as done, and Cast finds no device (its
 * framework lives in the Play services app). [backendData] is the stand-in backend's data folder.
 */
class RunningApp(private val visits: Int = 0, backendData: File = File("stubs/backend")) {
    val backend = StandInBackend(backendData)
    val app: Application = ApplicationProvider.getApplicationContext()
    val koin: Koin get() = GlobalContext.get()

    fun start(): RunningApp {
        app.getSharedPreferences("${app.packageName}_preferences", 0).edit()
            .putString("BFF_URL", backend.start())
            .putLong("onboarding_finished_timestamp", System.currentTimeMillis())
            .putInt("hard_sign_in_gate_total_count", visits)
            .commit()
        com.sylerio.guacamole.AppStarter.startupInitializers(app)
        Dependencies.start(app)
        koin.get<GigyaApiKeyProvider>().init("GIGYA_API_KEY_PLACEHOLDER", "GIGYA_CDC_API_KEY_PLACEHOLDER", "eu1.gigya.com")
        loadKoinModules(module {
            single<AppInitialiser> {
                object : AppInitialiser {
                    override val isAppReady: StateFlow<Boolean> = MutableStateFlow(true)
                }
            }
            single<CastContext> { AppStarter.castContextWithoutDevices() }
        })
        // As the application does: the stored consent applies to the SDKs now and on every change.
        val consent = koin.get<ConsentAwareInitialiser>()
        consent.initialise(app)
        koin.get<ConsentRepository>().addOnConsentUpdatedCallback(app, object : OnConsentUpdatedCallback {
            override fun onConsentUpdated(context: Context) = consent.initialise(app)
        })
        runBlocking { koin.get<GlobalConfigRepository>().loadConfig(true) }
        return this
    }

    fun stop() {
        stopKoin()
        backend.shutdown()
    }

    /** Runs the main looper and waits, until [done] or [timeoutMs] have passed. */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        return done()
    }
}
