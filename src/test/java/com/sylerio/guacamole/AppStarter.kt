package com.sylerio.guacamole

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.sylerio.guacamole.backend.StandInBackend
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Starts the app under Robolectric the way a launcher (or a VIEW intent) would, against the stand-in
 * backend, and reports how far it got. Used by [AppStart] (the start command) and [AppStartTest].
 *
 * The test class must carry @LazyApplication(ON): the BFF_URL setting is written into the app's
 * default preferences file before Robolectric creates the Application named in the manifest.
 * Bounded: every wait ends at [timeoutMs].
 */
object AppStarter {
    const val PACKAGE = "com.sylerio.guacamole"
    const val APPLICATION = "com.sylerio.guacamole.GuacamoleApplication"
    const val MAIN_ACTIVITY = "com.sylerio.guacamole.main.views.MainActivity"
    const val DEEP_LINKS_ACTIVITY = "com.sylerio.guacamole.main.views.DeepLinksActivity"

    /** The SharedPreferences file the app's DataStore reads (see com.global.Dependencies). */
    private const val PREFERENCES = "${PACKAGE}_preferences"
    private const val BFF_URL_KEY = "BFF_URL"
    private const val ONBOARDING_FINISHED_KEY = "onboarding_finished_timestamp"

    class Report {
        var backendUrl = ""
        var applicationClass = ""
        var koinStarted = false
        val activities = mutableListOf<String>()
        var mainActivity: Activity? = null
        val texts = mutableListOf<String>()
        val errors: MutableList<String> = CopyOnWriteArrayList()
        var requests: List<String> = emptyList()
        var png: File? = null

        val reachedMain get() = mainActivity != null

        override fun toString() = buildString {
            appendLine("== app start ==")
            appendLine("stand-in backend: $backendUrl")
            appendLine("application: $applicationClass")
            appendLine("koin started: $koinStarted")
            appendLine("activities: ${activities.joinToString(" -> ").ifEmpty { "(none)" }}")
            appendLine("main screen reached: $reachedMain")
            appendLine("backend requests:")
            requests.ifEmpty { listOf("(none)") }.forEach { appendLine("  $it") }
            appendLine("screen text:")
            texts.ifEmpty { listOf("(none)") }.forEach { appendLine("  $it") }
            png?.let { appendLine("screenshot: $it") }
            if (errors.isNotEmpty()) {
                appendLine("errors:")
                errors.forEach { appendLine("  $it") }
            }
        }
    }

    /**
     * [firstRun] false starts as a returning user: the onboarding-finished time is set beside BFF_URL,
     * so the splash goes on to MainActivity instead of onboarding.
     */
    fun start(link: String? = null, png: File? = null, timeoutMs: Long = 30_000, firstRun: Boolean = false): Report {
        val report = Report()
        val backend = StandInBackend(File(System.getProperty("appstart.backend", "stubs/backend")))
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> report.errors += "uncaught on ${thread.name}: ${describe(e)}" }
        try {
            report.backendUrl = backend.start()
            writePreferences(report.backendUrl, firstRun)
            report.applicationClass = RuntimeEnvironment.getConfiguredApplicationClass()?.name ?: "(none)"
            val app = try {
                RuntimeEnvironment.getApplication()
            } catch (e: Throwable) {
                report.koinStarted = GlobalContext.getOrNull() != null
                report.errors += "Application.onCreate failed: ${describe(e)}"
                return report
            }
            report.applicationClass = app.javaClass.name
            report.koinStarted = GlobalContext.getOrNull() != null
            app.getSharedPreferences(PREFERENCES, 0).getString(BFF_URL_KEY, null).let {
                if (it != report.backendUrl) report.errors += "BFF_URL in $PREFERENCES is $it, not the stand-in backend"
            }
            follow(app, firstIntent(app, link) ?: return report.also { it.errors += "no launcher activity in the manifest" }, report, timeoutMs)
            report.mainActivity?.let { main ->
                val root = main.window.decorView
                collectText(root, report.texts)
                if (png != null) report.png = writePng(root, png, report)
            }
        } finally {
            report.requests = backend.requests.toList()
            backend.shutdown()
            Thread.setDefaultUncaughtExceptionHandler(previousHandler)
            stopKoin()
        }
        return report
    }

    /** BFF_URL (and, for a returning user, the onboarding time) into the default preferences file. */
    private fun writePreferences(url: String, firstRun: Boolean) {
        val dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists("$PACKAGE-dataDir").toFile()
        val file = File(dataDir, "shared_prefs/$PREFERENCES.xml")
        file.parentFile.mkdirs()
        file.writeText("<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n    <string name=\"$BFF_URL_KEY\">$url</string>\n" +
            (if (firstRun) "" else "    <long name=\"$ONBOARDING_FINISHED_KEY\" value=\"${System.currentTimeMillis()}\" />\n") + "</map>\n")
    }

    private fun firstIntent(app: Application, link: String?): Intent? =
        if (link != null) {
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClassName(app, DEEP_LINKS_ACTIVITY)
                .addCategory(Intent.CATEGORY_BROWSABLE)
        } else {
            app.packageManager.getLaunchIntentForPackage(app.packageName)
        }

    /** Opens [intent], then each activity the open ones start, until MainActivity is resumed. */
    private fun follow(app: Application, intent: Intent, report: Report, timeoutMs: Long) {
        val deadline = System.currentTimeMillis() + timeoutMs
        var next: Intent? = intent
        val controllers = mutableListOf<ActivityController<out Activity>>()
        while (System.currentTimeMillis() < deadline) {
            if (next != null) {
                val name = next.component?.className ?: run { report.errors += "started intent without a class: $next"; return }
                report.activities += name.substringAfterLast('.')
                val controller = try {
                    Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), next).setup()
                } catch (e: Throwable) {
                    report.errors += "$name failed to open: ${describe(e)}"
                    return
                }
                controllers += controller
                if (name == MAIN_ACTIVITY) {
                    report.mainActivity = controller.get()
                    settle(deadline)
                    return
                }
            }
            idle(100)
            next = shadowOf(app).nextStartedActivity
            if (next == null && controllers.all { it.get().isFinishing } ) {
                report.errors += "every opened activity finished without starting another"
                return
            }
        }
        report.errors += "timed out after ${timeoutMs / 1000} s at ${report.activities.lastOrNull()} (the app did not move on)"
    }

    /** Lets the main screen load: the startup job, the config call and the first frame. */
    private fun settle(deadline: Long) {
        val until = minOf(deadline, System.currentTimeMillis() + 3_000)
        while (System.currentTimeMillis() < until) idle(100)
    }

    private fun idle(ms: Long) {
        Thread.sleep(ms)
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)
    }

    internal fun collectText(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewRootForTest) collectText(view.semanticsOwner.unmergedRootSemanticsNode, out)
        if (view is ViewGroup) for (i in 0 until view.childCount) collectText(view.getChildAt(i), out)
    }

    private fun collectText(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.isNotBlank()) out += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.isNotBlank()) out += it.text }
        node.children.forEach { collectText(it, out) }
    }

    internal fun writePng(root: View, file: File, report: Report): File? = try {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        file
    } catch (e: Throwable) {
        report.errors += "screenshot failed: ${describe(e)}"
        null
    }

    private fun describe(e: Throwable): String {
        var root = e
        while (root.cause != null && root.cause !== root) root = root.cause!!
        val at = root.stackTrace.firstOrNull { it.className.startsWith("com.global") || it.className.startsWith("com.sylerio") || it.className.startsWith("unnamed") }
        return "$e" + (if (root !== e) " / cause: $root" else "") + (at?.let { " at $it" } ?: "")
    }
}
