package com.global.account_access

import android.app.Application
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.sylerio.guacamole.backend.StandInBackend
import io.mockk.every
import io.mockk.mockk
import java.io.File
import java.util.concurrent.TimeUnit
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app as it starts (GuacamoleApplication, its Koin modules), with its BFF_URL setting pointed at
 * the stand-in backend on 127.0.0.1 and, as a returning user, onboarding done. The test class must
 * carry @LazyApplication(ON): the settings are written before Robolectric creates the Application.
 * [visits] is the number of sign-in gate visits already counted.
 */
class RunningApp(private val visits: Int = 0) {
    val backend = StandInBackend(File("stubs/backend"))
    lateinit var app: Application
    val koin: Koin get() = GlobalContext.get()

    fun start(): RunningApp {
        val url = backend.start()
        val dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists("$PACKAGE-dataDir").toFile()
        File(dataDir, "shared_prefs/${PACKAGE}_preferences.xml").apply { parentFile.mkdirs() }.writeText(
            "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n" +
                "    <string name=\"BFF_URL\">$url</string>\n" +
                "    <long name=\"onboarding_finished_timestamp\" value=\"${System.currentTimeMillis()}\" />\n" +
                "    <int name=\"hard_sign_in_gate_total_count\" value=\"$visits\" />\n</map>\n"
        )
        app = RuntimeEnvironment.getApplication()
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        // The Cast framework lives in the Play services app, which a JVM lacks: no device is found.
        loadKoinModules(module {
            single<CastContext> {
                mockk(relaxed = true) {
                    every { sessionManager.currentCastSession } returns null
                    every { castState } returns CastState.NO_DEVICES_AVAILABLE
                }
            }
        })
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

    companion object {
        const val PACKAGE = "com.sylerio.guacamole"
    }
}
