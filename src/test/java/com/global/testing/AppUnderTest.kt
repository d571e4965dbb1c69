package com.global.testing

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.global.feature_toggle.api.data.FeatureFlag
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.bff.navigation.Link
import com.global.navigation.domain.ActivityIntentFactory
import com.global.user.models.ISignInUserModel
import com.google.android.gms.cast.framework.CastContext
import com.global.user.models.SignInState
import com.global.user.models.SignInUserModel
import com.sylerio.guacamole.AppStarter
import com.sylerio.guacamole.backend.StandInBackend
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.Closeable
import java.time.Duration
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.bind
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app as it starts, for a job's test: the stand-in backend on 127.0.0.1, the app's BFF_URL
 * setting pointing at it, and the app's own Application, which starts Koin with the app's module
 * list. The test class carries `@Config(application = GuacamoleApplication::class)` and
 * `@LazyApplication(LazyApplication.LazyLoad.ON)`. Only what lies outside a job is replaced on
 * request: the signed-in account (the sign-in stand-in has none) and remote feature flags.
 */
class AppUnderTest : Closeable {
    val backend = StandInBackend()
    val app: Application
    val koin: Koin get() = GlobalContext.get()

    init {
        AppStarter.writePreferences(backend.start(), firstRun = false)
        app = RuntimeEnvironment.getApplication()
        // As the start does under Robolectric: the startup initialisers, a Cast context without devices and the
        // app's media session service.
        AppStarter.startupInitializers(app)
        loadKoinModules(module { single<CastContext> { AppStarter.castContextWithoutDevices() } })
        AppStarter.connectMediaService(app, AppStarter.Report())
    }

    /** A signed-in account, as the sign-in service would give one, in place of the app's signed-out model. */
    fun signIn() {
        val app = koin.get<SignInUserModel>()
        val signedIn = object : SignInUserModel by app {
            override val signInStateObservable: Observable<SignInState> = Observable.just(SignInState.SIGNED_IN)
            override fun isSignedIn() = true
            override fun getGigyaToken(): Single<String> = Single.just("account-token")
            override fun getGigyaAuthHeader(): Single<String> = Single.just("Bearer account-token")
        }
        loadKoinModules(module { single<SignInUserModel> { signedIn } bind ISignInUserModel::class })
    }

    /** The remote flags as they are, with [on] switched on. */
    fun enableFlags(vararg on: FeatureFlag) {
        val flags = koin.get<FeatureFlagProvider>()
        val enabled = object : FeatureFlagProvider by flags {
            override fun isEnabled(feature: FeatureFlag) = feature in on || flags.isEnabled(feature)
            override fun observeState(feature: FeatureFlag): Observable<Boolean> =
                if (feature in on) Observable.just(true) else flags.observeState(feature)
        }
        loadKoinModules(module { single<FeatureFlagProvider> { enabled } })
    }

    /** Opens the screen [link] leads to, through the app's own link-to-screen factory. */
    fun open(link: Link): Activity {
        val intent = koin.get<ActivityIntentFactory>().createIntent(link)!!.intent
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** Runs the main looper until [condition] holds (at most 10 s). */
    fun waitFor(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return condition()
    }

    /** The texts the screen shows (views, and Compose texts and image descriptions). */
    fun texts(activity: Activity): List<String> = mutableListOf<String>().also { out ->
        AppStarter.collectText(activity.window.decorView, out)
        composeRoots(activity.window.decorView).forEach { root -> root.semanticsOwner.unmergedRootSemanticsNode.descriptions(out) }
    }

    /** Taps the Compose node showing [text], or the nearest control beside it (a row's switch). */
    fun tap(activity: Activity, text: String) {
        val root = composeRoots(activity.window.decorView).first { it.semanticsOwner.unmergedRootSemanticsNode.find(text) != null }
        var node = root.semanticsOwner.unmergedRootSemanticsNode.find(text)
        while (node != null) {
            node.onClick()?.let { it(); return }
            node = node.parent
        }
        error("nothing to tap at \"$text\"")
    }

    private fun SemanticsNode.onClick(): (() -> Boolean)? =
        config.getOrNull(SemanticsActions.OnClick)?.action ?: children.firstNotNullOfOrNull { it.onClick() }

    private fun composeRoots(view: android.view.View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.find(text: String): SemanticsNode? =
        if (config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true) this
        else children.firstNotNullOfOrNull { it.find(text) }

    private fun SemanticsNode.descriptions(out: MutableList<String>) {
        config.getOrNull(SemanticsProperties.ContentDescription)?.let { out += it }
        children.forEach { it.descriptions(out) }
    }

    override fun close() {
        stopKoin()
        backend.shutdown()
    }
}
