package com.global.testing

import android.app.Activity
import android.app.Application
import android.app.Service
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.AppInitialiser
import com.sylerio.guacamole.AppStarter
import com.sylerio.guacamole.backend.StandInBackend
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * The app as GuacamoleApplication starts it (its own Koin modules), talking to the stand-in backend:
 * for tests that open one of the app's screens themselves. The test class must carry
 * @Config(application = GuacamoleApplication::class) and @LazyApplication(ON), so the settings are on
 * disk before Robolectric creates the app's Application.
 * [flags] are feature flag variants ("on"/"off") as the feature flag service last answered them
 * (the app keeps that answer and reads it while the service cannot be reached).
 */
class RunningApp(flags: Map<String, String> = emptyMap(), private val backend: StandInBackend = StandInBackend()) {
    val backendUrl: String = backend.start()
    val requests: List<String> get() = backend.requests

    val app: Application

    /** The app's media session service, which goes with the app so a next start can open its own session. */
    private val mediaService: ServiceController<out Service>?

    /** Exceptions no code of the app caught on its main thread (on a device they would end the app). */
    val uncaught: MutableList<Throwable> = java.util.concurrent.CopyOnWriteArrayList()
    private val previousHandler = Thread.getDefaultUncaughtExceptionHandler()

    init {
        // Set before the app starts, so the crash reporter hands uncaught exceptions on to it (with none
        // it ends the process). Background threads of an earlier test's app may still fail here: not counted.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> if (Looper.myLooper() == Looper.getMainLooper()) uncaught += e }
        val prefs = File(RuntimeEnvironment.getTempDirectory().createIfNotExists("$PACKAGE-dataDir").toFile(), "shared_prefs")
        prefs.mkdirs()
        File(prefs, "${PACKAGE}_preferences.xml").writeText(
            "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n" +
                "    <string name=\"BFF_URL\">$backendUrl</string>\n" +
                "    <long name=\"onboarding_finished_timestamp\" value=\"${System.currentTimeMillis()}\" />\n</map>\n"
        )
        if (flags.isNotEmpty()) {
            val variants = flags.entries.joinToString(",") { (key, value) -> "\"$key\":{\"value\":\"$value\"}" }
            File(prefs, "amplitude-experiment-.xml").writeText(
                "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n" +
                    "    <string name=\"variants\">{${variants.replace("\"", "&quot;")}}</string>\n</map>\n"
            )
        }
        app = RuntimeEnvironment.getApplication()
        mediaService = AppStarter.prepare(app)
        // As the app's startup initialiser does; with the flag service out of reach the kept answer applies.
        runBlocking { koin.get<FeatureFlagProvider>().loadFeatureFlags() }
        // The splash screen waits for the app's start-up work (its config among it) before a screen opens;
        // the tests open their screens themselves, after the same wait.
        waitFor(30_000) { (app as? AppInitialiser)?.isAppReady?.value != false }
    }

    val koin get() = GlobalContext.get()

    /** Stops the app and fails when it threw an exception nothing caught. */
    fun stop() {
        runCatching { mediaService?.destroy() }
        GlobalContext.stopKoin()
        backend.shutdown()
        Thread.setDefaultUncaughtExceptionHandler(previousHandler)
        // Playback is no job of these tests: its media browser's refused connection is left to its own tests.
        uncaught.firstOrNull { e -> generateSequence(e) { it.cause }.none { cause -> cause.stackTrace.any { it.className.startsWith("androidx.media3.session") || it.className.startsWith("com.global.media_service") } } }
            ?.let { throw AssertionError("uncaught in the app: $it", it) }
    }

    companion object {
        private const val PACKAGE = "com.sylerio.guacamole"

        /** Runs the main looper until [done] holds (or [timeoutMs] passes) and says whether it did. */
        fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + timeoutMs
            while (!done()) {
                if (System.currentTimeMillis() > end) return false
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            }
            return true
        }

        /** The visible TextViews of [activity] whose text is [text]. */
        fun textViews(activity: Activity, text: String): List<TextView> =
            mutableListOf<TextView>().also { collect(activity.window.decorView, text, it) }

        /** The Compose nodes of [activity] (merged, as a user sees them), laid out afresh. */
        fun composeNodes(activity: Activity): List<SemanticsNode> = mutableListOf<SemanticsNode>().also { out ->
            fun walk(view: View) {
                if (view is ViewRootForTest) {
                    view.measureAndLayoutForTest()
                    fun add(node: SemanticsNode) { out += node; node.children.forEach(::add) }
                    add(view.semanticsOwner.rootSemanticsNode)
                }
                if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
            walk(activity.window.decorView)
        }

        /** Every text the Compose content of [activity] shows. */
        fun composeTexts(activity: Activity): List<String> = composeNodes(activity).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        }

        /** Taps the Compose node showing [text] (or carrying it as its test tag); false when there is none. */
        fun clickCompose(activity: Activity, text: String): Boolean {
            val node = composeNodes(activity).firstOrNull { node ->
                node.config.getOrNull(SemanticsProperties.TestTag) == text ||
                    node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
            } ?: return false
            var target: SemanticsNode? = node
            while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
            return target?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
        }

        private fun collect(view: View, text: String, out: MutableList<TextView>) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.toString() == text) out += view
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), text, out)
        }
    }
}
