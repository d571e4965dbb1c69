package com.sylerio.guacamole

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Binder
import android.os.IInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocal
import androidx.media3.session.MediaSession
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.gms.cast.framework.CastContext
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.SessionManager
import com.global.guacamole.network.rx3.IConnectivityObservable
import com.global.httpclient.network.ConnectivityObservable
import com.sylerio.guacamole.backend.StandInBackend
import com.tinder.scarlet.Scarlet
import io.mockk.every
import io.mockk.mockk
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.koin.compose.ComposeContextWrapper
import org.koin.compose.LocalKoinApplicationContext
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowChoreographer

/**
 * Starts the app under Robolectric the way a launcher (or a VIEW intent) would, against the stand-in
 * backend, and reports how far it got. Used by [AppStart] (the start command) and [AppStartTest].
 *
 * The test class must carry @LazyApplication(ON): the BFF_URL setting is written into the app's
 * default preferences file before Robolectric creates the Application named in the manifest.
 * Bounded: every wait ends at [timeoutMs]. [atMain] runs on the main screen once it has settled;
 * [overrides] are loaded once the app has started, before the first screen opens.
 */
object AppStarter {
    const val PACKAGE = "com.sylerio.guacamole"
    const val APPLICATION = "com.sylerio.guacamole.GuacamoleApplication"
    const val MAIN_ACTIVITY = "com.sylerio.guacamole.main.views.MainActivity"
    const val DEEP_LINKS_ACTIVITY = "com.sylerio.guacamole.main.views.DeepLinksActivity"
    const val ACCOUNT_GATE_ACTIVITY = "com.global.account_access.AccountAccessActivity"
    const val ONBOARDING_ACTIVITY = "com.global.onboarding.OnboardingActivity"

    /** The SharedPreferences file the app's DataStore reads (see com.global.Dependencies). */
    private const val PREFERENCES = "${PACKAGE}_preferences"
    private const val BFF_URL_KEY = "BFF_URL"
    private const val BFF_CAR_URL_KEY = "BFF_CAR_URL"
    private const val MEDIA_LIBRARY_SERVICE = "androidx.media3.session.MediaLibraryService"
    private const val MEDIA_SESSION_SERVICE = "androidx.media3.session.MediaSessionService"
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
     * so the splash goes on to MainActivity instead of onboarding. [atMain] runs on the main screen
     * before the app is stopped.
     *
     * [tab] (a bottom navigation label) is tapped once the main screen is up, as a user opening that
     * section would.
     *
     * [wallClock] runs the app at the wall clock's pace, as a device does: frames come as the clock moves (an unpaused
     * Robolectric choreographer moves the clock a frame ahead whenever one is asked for, so a screen that animates
     * without end, such as the playbar's spinner, runs the player's clock hours ahead) and audio plays at its own pace
     * ([WallClockAudioTrack], which this package's robolectric.properties names). The start command runs so; a job
     * test keeps Robolectric's pace unless it needs this.
     */
    fun start(
        link: String? = null,
        png: File? = null,
        timeoutMs: Long = 30_000,
        firstRun: Boolean = false,
        tab: String? = null,
        wallClock: Boolean = false,
        overrides: () -> List<Module> = { emptyList() },
        atMain: (Activity) -> Unit = {},
    ): Report {
        val report = Report()
        var mediaService: ServiceController<out Service>? = null
        val activities = mutableListOf<ActivityController<out Activity>>().also { screens = it }
        val backend = StandInBackend(File(System.getProperty("appstart.backend", "stubs/backend")))
        running = backend
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> report.errors += "uncaught on ${thread.name}: ${describe(e)}" }
        if (wallClock) {
            ShadowChoreographer.setPaused(true)
            WallClockAudioTrack.atWallClock = true
        }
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
            mediaService = prepare(app, report) { listOf(reachabilityCheckAt(app, "${report.backendUrl}generate_204")) + overrides() }
            report.koinStarted = GlobalContext.getOrNull() != null
            app.getSharedPreferences(PREFERENCES, 0).getString(BFF_URL_KEY, null).let {
                if (it != report.backendUrl) report.errors += "BFF_URL in $PREFERENCES is $it, not the stand-in backend"
            }
            follow(app, firstIntent(app, link) ?: return report.also { it.errors += "no launcher activity in the manifest" }, report, timeoutMs, activities)
            report.mainActivity?.let { main ->
                if (tab != null) selectTab(main, tab, System.currentTimeMillis() + timeoutMs, report)
                // What a test does on the main screen, before the app is torn down.
                atMain(main)
                // The screen is read and drawn with frames at once again: the pages a paused choreographer's frames
                // showed are drawn empty (their views laid out only by a frame at once).
                if (wallClock) ShadowChoreographer.setPaused(false)
                val root = main.window.decorView
                // A layout pass and a frame first: what a layout reports back to the screen's state (a chip row's
                // height, which the pages below it start after) is drawn before the screen is read.
                collectText(root, mutableListOf())
                idle(300)
                collectText(root, report.texts)
                if (png != null) report.png = writePng(root, png, report)
            }
        } finally {
            // The screens close while the app's definitions are still there, so their view models'
            // work ends with them rather than running on into a next start in this process.
            activities.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
            // The process lifecycle tells the app it left the foreground (after its 700 ms delay): what it
            // keeps open while in front (the now-playing socket) closes before the backend goes.
            idle(1_000)
            // The media session goes with its service, so a next start in this process can open its own.
            runCatching { mediaService?.destroy() }
            report.requests = backend.requests.toList()
            running = null
            backend.shutdown()
            Thread.setDefaultUncaughtExceptionHandler(previousHandler)
            WallClockAudioTrack.atWallClock = false
            stopKoin()
        }
        return report
    }

    /**
     * What a device gives the created app and Robolectric does not: WorkManager initialised (by the
     * manifest's androidx.startup provider on a device), a Cast context and the media session service
     * the app binds to. Also for tests that open the app's screens themselves.
     */
    fun prepare(app: Application, report: Report = Report(), overrides: () -> List<Module> = { emptyList() }): ServiceController<out Service>? {
        startupInitializers(app)
        loadKoinModules(module { single<CastContext> { castContextWithoutDevices() } })
        // What a test puts in place of parts outside its job, before the first screen opens.
        loadKoinModules(overrides())
        composeUsesThisKoin()
        return connectMediaService(app, report)
    }

    /**
     * The app's internet reachability check (its own ConnectivityObservable, which polls the URL of the setting
     * R.string.internet_check_url) pointed at the stand-in backend, which answers it as the endpoint would:
     * the running app is online, as on a device with a network. A test's own [start] overrides come after.
     */
    internal fun reachabilityCheckAt(app: Application, url: String) = module {
        single<IConnectivityObservable> {
            val resources = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
                override fun getString(id: Int): String = if (id == com.global.player.R.string.internet_check_url) url else super.getString(id)
            }
            ConnectivityObservable(object : ContextWrapper(app) { override fun getResources() = resources })
        }
    }

    /**
     * Scarlet (the now-playing socket) hands each socket event to its state machine and, on another thread of
     * RxJava 2's computation pool, to the app's streams: the app's subscribe, sent as the socket opens, can go
     * before the state machine knows the socket is open, and is dropped (Tinder/Scarlet#144). Scarlet takes its
     * scheduler once per process: here one thread, as on a one-core device. The rest of RxJava 2 keeps its pool.
     */
    private fun scarletOnOneThread() {
        if (scarletScheduled) return
        val oneThread = io.reactivex.schedulers.Schedulers.from(Executors.newSingleThreadExecutor { Thread(it, "scarlet").apply { isDaemon = true } })
        io.reactivex.plugins.RxJavaPlugins.setComputationSchedulerHandler { oneThread }
        try {
            Scarlet.Builder()
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setComputationSchedulerHandler(null)
        }
        scarletScheduled = true
    }

    private var scarletScheduled = false

    /** The screens the start under way opened, main last: a test pauses main as a screen it opens covers it. */
    var screens: List<ActivityController<out Activity>> = emptyList()
        private set

    /** The app's media session service of the start under way: a notification's action is delivered to it, as the system would. */
    var mediaService: Service? = null

    /** The stand-in backend of the start under way. */
    @Volatile
    private var running: StandInBackend? = null

    /** How often the backend has answered [request] ("GET /path -> 200") so far in the start under way. */
    fun answered(request: String): Int = running?.requests?.count { it == request } ?: 0

    /**
     * What the manifest's androidx.startup provider runs on a device and Robolectric does not: WorkManager
     * and the process lifecycle (the app's BackgroundWatcher follows it). The first app of this process runs
     * the provider; WorkManager and the provider's list stay per process, so a later app has the process
     * lifecycle start afresh and follow its own activities. Before the app makes its now-playing socket,
     * Scarlet's scheduler is set ([scarletOnOneThread]).
     */
    fun startupInitializers(app: Application) {
        scarletOnOneThread()
        when {
            !WorkManager.isInitialized() -> Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
            AppInitializer.getInstance(app).isEagerlyInitialized(ProcessLifecycleInitializer::class.java) -> {
                // As in a new process, no activity has started yet (an earlier app may have left its count).
                val owner = ProcessLifecycleOwner.get()
                mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true).forEach { (field, value) ->
                    ProcessLifecycleOwner::class.java.getDeclaredField(field).apply { isAccessible = true }.set(owner, value)
                }
                ProcessLifecycleInitializer().create(app)
            }
        }
    }

    /**
     * Compose's getKoin() keeps the first Koin it was asked for in this process (an earlier test's app,
     * stopped since): it is pointed at this app's Koin, as a device's one app process would have it.
     */
    @OptIn(KoinInternalApi::class)
    private fun composeUsesThisKoin() {
        val holder = CompositionLocal::class.java.getDeclaredField("defaultValueHolder").apply { isAccessible = true }.get(LocalKoinApplicationContext)
        val wrapper = holder.javaClass.getDeclaredField("current\$delegate").apply { isAccessible = true }.get(holder) as Lazy<*>
        (wrapper.value as ComposeContextWrapper<*>).resetValue()
    }

    /**
     * Media3 keeps every open session in a process-wide map by id, and the app's service opens its session
     * under the package name: a session an earlier test's app left open is released, as the end of that
     * app's process would on a device.
     */
    fun releaseLeftoverMediaSessions() {
        val sessions = MediaSession::class.java.getDeclaredField("SESSION_ID_TO_SESSION_MAP").apply { isAccessible = true }
        (sessions.get(null) as Map<*, *>).values.toList().forEach { runCatching { (it as MediaSession).release() } }
    }

    /** BFF_URL and BFF_CAR_URL (and, for a returning user, the onboarding time) into the default preferences file. */
    internal fun writePreferences(url: String, firstRun: Boolean) {
        val dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists("$PACKAGE-dataDir").toFile()
        val file = File(dataDir, "shared_prefs/$PREFERENCES.xml")
        file.parentFile.mkdirs()
        file.writeText("<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n    <string name=\"$BFF_URL_KEY\">$url</string>\n" +
            "    <string name=\"$BFF_CAR_URL_KEY\">$url</string>\n" +
            (if (firstRun) "" else "    <long name=\"$ONBOARDING_FINISHED_KEY\" value=\"${System.currentTimeMillis()}\" />\n") + "</map>\n")
    }

    private fun firstIntent(app: Application, link: String?): Intent? =
        if (link != null) {
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClassName(app, DEEP_LINKS_ACTIVITY)
                .addCategory(Intent.CATEGORY_BROWSABLE)
        } else {
            app.packageManager.getLaunchIntentForPackage(app.packageName)
        }

    /**
     * The Cast framework loads its code from the Google Play services app, which a JVM does not
     * have (CastContext.getSharedInstance fails). The app's CastContext is replaced by one that
     * finds no Cast device and has no session, as on a network without Cast receivers.
     */
    internal fun castContextWithoutDevices(): CastContext {
        val sessions = mockk<SessionManager>(relaxed = true) {
            every { currentSession } returns null
            every { currentCastSession } returns null
        }
        return mockk(relaxed = true) {
            every { sessionManager } returns sessions
            every { castState } returns CastState.NO_DEVICES_AVAILABLE
        }
    }

    /**
     * Robolectric answers bindService only for a service the test names. The app's media session
     * service (the manifest's MediaLibraryService) is created here, so the app's media controller
     * connects to it as it would on a device.
     */
    internal fun connectMediaService(app: Application, report: Report): ServiceController<out Service>? {
        releaseLeftoverMediaSessions()
        val intent = Intent(MEDIA_LIBRARY_SERVICE).setPackage(app.packageName)
        val info = app.packageManager.queryIntentServices(intent, 0).firstOrNull()?.serviceInfo ?: return null
        val name = ComponentName(info.packageName, info.name)
        try {
            val bind = Intent(MEDIA_SESSION_SERVICE).setComponent(name)
            val controller = Robolectric.buildService(Class.forName(info.name).asSubclass(Service::class.java), bind)
            // Creating the service runs the main looper, where the app may already be binding: the
            // binder hands out the service's own interface once the service exists.
            val binder = object : Binder() {
                override fun queryLocalInterface(descriptor: String): IInterface? =
                    controller.get().onBind(bind)?.queryLocalInterface(descriptor)
            }
            shadowOf(app).setComponentNameAndServiceForBindService(name, binder)
            controller.create()
            mediaService = controller.get()
            return controller
        } catch (e: Throwable) {
            report.errors += "media service ${info.name} failed to start: ${describe(e)}"
            return null
        }
    }

    /**
     * Opens [intent], then each activity the open ones start, until MainActivity is resumed. A screen
     * that finishes hands its result to the one that opened it, as Android would. At the account gate
     * the user goes back without signing in (the encouraging gate allows that; the hard gate closes the app).
     */
    private fun follow(app: Application, intent: Intent, report: Report, timeoutMs: Long, controllers: MutableList<ActivityController<out Activity>>) {
        val deadline = System.currentTimeMillis() + timeoutMs
        var next: Intent? = intent
        val openers = mutableMapOf<Activity, Pair<Activity, Intent>>()
        while (System.currentTimeMillis() < deadline) {
            if (next != null) {
                val name = next.component?.className ?: run { report.errors += "started intent without a class: $next"; return }
                report.activities += name.substringAfterLast('.')
                val opener = controllers.lastOrNull { !it.get().isFinishing }?.get()
                val controller = try {
                    Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), next).setup()
                } catch (e: Throwable) {
                    report.errors += "$name failed to open: ${describe(e)}"
                    return
                }
                controllers += controller
                if (opener != null) openers[controller.get()] = opener to next
                if (name == MAIN_ACTIVITY) {
                    report.mainActivity = controller.get()
                    settle(deadline)
                    return
                }
                if (name == ONBOARDING_ACTIVITY) goThroughOnboarding(controller.get(), deadline)
                if (name == ACCOUNT_GATE_ACTIVITY) {
                    idle(500)
                    // After onboarding the gate is the task's only screen (back would close the
                    // app): the user closes it with its close button.
                    if (next.getStringExtra("ORIGIN_KEY") == "ONBOARDING") closeGate(controller.get())
                    else (controller.get() as ComponentActivity).onBackPressedDispatcher.onBackPressed()
                }
            }
            idle(100)
            openers.entries.filter { it.key.isFinishing }.forEach { (finished, by) ->
                openers.remove(finished)
                val result = shadowOf(finished)
                try {
                    shadowOf(by.first).receiveResult(by.second, result.resultCode, result.resultIntent)
                } catch (e: RuntimeException) {
                    // started without asking for a result
                }
            }
            next = shadowOf(app).nextStartedActivity
            if (next == null && controllers.all { it.get().isFinishing } ) {
                report.errors += "every opened activity finished without starting another"
                return
            }
        }
        report.errors += "timed out after ${timeoutMs / 1000} s at ${report.activities.lastOrNull()} (the app did not move on)"
    }

    /** Taps the bottom navigation item labelled [label] and lets its section load. */
    private fun selectTab(main: Activity, label: String, deadline: Long, report: Report) {
        val bar = main.findViewById<BottomNavigationView>(com.global.player.R.id.bottom_bar)
        val item = bar?.menu?.let { menu -> (0 until menu.size()).map { menu.getItem(it) }.firstOrNull { it.title == label } }
        if (item == null) {
            report.errors += "no bottom navigation item \"$label\""
            return
        }
        bar.selectedItemId = item.itemId
        settle(deadline)
    }

    /** Goes through the onboarding slides as a user would: "Next" until the screen hands over. */
    private fun goThroughOnboarding(onboarding: Activity, deadline: Long) {
        var taps = 0
        while (!onboarding.isFinishing && taps++ < 20 && System.currentTimeMillis() < deadline) {
            // The last "Next" stores that onboarding was seen before the screen hands over: one tap each second.
            repeat(10) { if (!onboarding.isFinishing) idle(100) }
            if (onboarding.isFinishing) break
            val root = findComposeRoot(onboarding.window.decorView) ?: continue
            root.measureAndLayoutForTest()
            val next = findText(root.semanticsOwner.unmergedRootSemanticsNode, onboarding.getString(com.global.player.R.string.next))
            generateSequence(next) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }?.invoke()
        }
    }

    /** Closes the gate with its close button (the one control that shows no text), then "Not now" at the location step. */
    internal fun closeGate(gate: Activity) {
        fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }
        fun SemanticsNode.find(match: (SemanticsNode) -> Boolean): SemanticsNode? =
            if (config.getOrNull(SemanticsActions.OnClick) != null && match(this)) this else children.firstNotNullOfOrNull { it.find(match) }
        for (match in listOf<(SemanticsNode) -> Boolean>({ it.texts().isEmpty() }, { it.texts().any { t -> t.equals("Not now", true) } })) {
            var node: SemanticsNode? = null
            for (i in 0 until 30) {
                val root = findComposeRoot(gate.window.decorView) ?: break
                root.measureAndLayoutForTest()
                node = root.semanticsOwner.unmergedRootSemanticsNode.find(match)
                if (node != null || gate.isFinishing) break
                idle(100)
            }
            node?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
            idle(300)
        }
    }

    private fun findComposeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findComposeRoot(group.getChildAt(it)) } }

    private fun findText(node: SemanticsNode, text: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) node
        else node.children.firstNotNullOfOrNull { findText(it, text) }

    /** Lets the main screen load: the startup job, the config call and the first frame. */
    private fun settle(deadline: Long) {
        val until = minOf(deadline, System.currentTimeMillis() + 3_000)
        while (System.currentTimeMillis() < until) idle(100)
    }

    internal fun idle(ms: Long) {
        Thread.sleep(ms)
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)
        frame()
    }

    /**
     * What a device's frame does and Robolectric, which never draws a window, leaves out: Compose lays out the views
     * its AndroidViews hold (the main screen's layout and the screens shown in it) in its draw pass, and each window
     * goes through a traversal, whose pre-draw listeners (an image loader waiting for its view's size) hear of it.
     */
    private fun frame() {
        WindowManagerGlobal.getInstance().windowViews.filter { it.isAttachedToWindow }.forEach { root ->
            layOutComposeViews(root)
            root.parent?.requestLayout()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun layOutComposeViews(view: View) {
        if (view is ViewRootForTest) view.measureAndLayoutForTest()
        if (view is ViewGroup) for (i in 0 until view.childCount) layOutComposeViews(view.getChildAt(i))
    }

    internal fun collectText(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        // A Compose list builds its items when measured; nothing has drawn the screen yet under Robolectric.
        if (view is ViewRootForTest) { view.measureAndLayoutForTest(); collectText(view.semanticsOwner.unmergedRootSemanticsNode, out) }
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
