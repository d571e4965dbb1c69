/*
 * Runs the settings screen as an MVI view. User actions from the list adapter, and the
 * Alexa-linking flag in launch or new intents, are pushed into one subject that the presenter
 * observes. Each state the presenter emits comes back through render, which updates the adapter
 * rows, the loading overlay and the error view. The behaviors added at construction and in
 * onCreate handle back navigation, location, presenter binding, messages and link navigation. The
 * adapter's attach, detach and destroy calls follow the activity's start, stop and destroy.
 */
package com.global.settings.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.commit
import androidx.recyclerview.widget.ConcatAdapter
import com.global.analytics.api.IForegroundAnalytics
import com.global.analytics.api.Navigation
import com.global.core.VersionUtils
import com.global.core.behavioral.activity.BehaviorActivity
import com.global.core.behavioral.behaviors.BackToolbarActivityBehavior
import com.global.core.behavioral.behaviors.CanBackActivityBehavior
import com.global.core.behavioral.behaviors.MessageBehavior
import com.global.core.behavioral.lifecycle.behaviors.PresenterBehavior
import com.global.debug_menu.api.ui.DebugConfigListener
import com.global.debug_menu.main_screen.ui.DebugConfigFragment
import com.global.error.FullscreenErrorViewDelegate
import com.global.error.IErrorViewDelegate
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.mvi3.MviView
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.types.NetworkException
import com.global.location.ui.LocationBehaviour
import com.global.navigation.ISettingsActivity
import com.global.navigation.domain.INavigatorBehavior
import com.global.navigation.links.AppRelaunchLink
import com.global.player.R
import com.global.settings.databinding.SettingsActivityBinding
import com.global.settings.qrcode.NotificationQRActivity
import com.global.settings.ui.adapter.SettingsAdapter
import com.global.user.ui.settings.AccountSettingsWidgetAdapter
import com.global.user.ui.settings.SignOutWidgetAdapter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.io.Serializable
import java.util.Calendar
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import androidx.activity.enableEdgeToEdge

/**
 * Error-view calls such as showNetworkError and hideError are delegated to a
 * FullscreenErrorViewDelegate, which is handed the error root in onCreate through initErrorView.
 */
class SettingsActivity : BehaviorActivity(), MviView<SettingsIntent, SettingsState>, DebugConfigListener,
    ISettingsMviActivity, ISettingsActivity, IErrorViewDelegate by FullscreenErrorViewDelegate() {

    lateinit var binding: SettingsActivityBinding
    lateinit var adapter: SettingsAdapter
    /**
     * A PublishSubject does not replay, so only intents emitted after the presenter subscribes
     * reach it.
     */
    private val intentSubject: PublishSubject<SettingsIntent> = PublishSubject.create()
    private val analytics by inject<IForegroundAnalytics>()
    private val navigatorBehavior by inject<INavigatorBehavior>()
    private val messageBus by inject<IMessageBus>()
    /**
     * Read once on first access; the safe cast yields null when the extra is missing or is not a
     * Link.
     */
    private val initialLink by lazy {
        intent.extras?.getSerializable(SettingsActivityBaseNavigator.EXTRA_NAVIGATION) as? Link
    }

    /**
     * Passing presenter to PresenterBehavior reads the delegate, so Koin resolves it while the
     * activity is being constructed. The message bus is handed over as a lambda instead, so it is
     * only looked up when the behavior calls it.
     */
    init {
        val presenter: SettingsPresenter by inject()
        addBehavior(CanBackActivityBehavior())
        addBehavior(BackToolbarActivityBehavior())
        addBehavior(LocationBehaviour(this))
        addBehavior(PresenterBehavior(this, presenter))
        addBehavior(MessageBehavior({ messageBus }, R.id.content_coordinator))
    }

    override val restartMainActivity: () -> Unit = {
        navigatorBehavior.navigate(SplashScreenLink)
    }

    override fun getIntentObservable(): Observable<SettingsIntent> =
        intentSubject

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate. The insets listener below then pads the
        // root by the system-bar heights, so the content is not drawn under the status or
        // navigation bar.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        addBehavior(navigatorBehavior)
        binding = SettingsActivityBinding.inflate(layoutInflater)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
            insets
        }
        setContentView(binding.root)
        analytics.logNavigatedTo(Navigation.SETTINGS)

        // The adapter gets the subject so its rows can emit SettingsIntent values, and gets the
        // QR-code opener as a callback.
        adapter = SettingsAdapter(intentSubject, this, this, ::openNotificationQRCode)
        // The account rows come first and the sign-out row last, each with its own presenter.
        binding.content.adapter = ConcatAdapter(AccountSettingsWidgetAdapter(this, get()), adapter, SignOutWidgetAdapter(this, get()))

        adapter.setVersionString(
            VersionUtils.createVersionInfo(this).run {
                """${getString(R.string.app_name)} v$version [$pvn]
                |© ${Calendar.getInstance().get(Calendar.YEAR)} ${getString(R.string.copyrights_footer)}""".trimMargin()
            }
        )
        initErrorView({
            binding.error.root
        })

        // getBoolean returns false when the key is absent, and takeIf drops false, so only a true
        // flag triggers linking. The post delays the emission until onCreate's main-thread message
        // has finished.
        intent.extras?.getBoolean(ALEXA_LINKING_EXTRA)
            ?.takeIf { it }
            ?.run {
                Handler(Looper.getMainLooper()).post {
                    intentSubject.onNext(SettingsIntent.AlexaAccountLinking(LinkingStartSource.IN_APP_MESSAGE))
                }
            }

        // The navigation extra is acted on only after the views and adapter are set up.
        initialLink?.let {
            navigatorBehavior.navigate(it)
        }
    }

    override fun onStart() {
        super.onStart()
        adapter.onAttach()
    }

    override fun onStop() {
        adapter.onDetach()
        super.onStop()
    }

    override fun onDestroy() {
        adapter.onDestroy()
        super.onDestroy()
    }

    /**
     * The incoming intent is checked here, but initialLink still holds the link from the launch
     * intent. A missing or false flag returns early without emitting anything.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val linking = intent.extras?.getBoolean(ALEXA_LINKING_EXTRA)
            ?.takeIf { it }
            ?.let { SettingsIntent.AlexaAccountLinking(LinkingStartSource.IN_APP_MESSAGE) }
            ?: return

        intentSubject.onNext(linking)
    }

    override fun openDebug() {
        supportFragmentManager.commit {
            setCustomAnimations(R.anim.enter, R.anim.exit)
            // The fragment is added to the back stack, so back pops the debug screen and returns
            // to the settings list.
            replace(R.id.fragment_container, DebugConfigFragment(this@SettingsActivity))
            addToBackStack(null)
        }
    }

    override fun openNotificationQRCode() {
        startActivity(Intent(this, NotificationQRActivity::class.java))
    }

    override fun render(state: SettingsState) {
        // An empty brand list leaves the adapter's previous rows and header as they are.
        if (state.brandItems.isNotEmpty()) {
            adapter.setData(state.brandItems)
            adapter.setStationSettingsHeaderVisibility(true)
        }

        adapter.enableTopicSelection(state.topicSelectionEnabled)
        adapter.enableManageAudience(state.manageAudienceEnabled)
        adapter.enableUserConsent(state.userConsentEnabled)
        adapter.enableDarkMode(state.darkModeEnabled)
        adapter.enablePaywall(state.paywallEnabled)
        adapter.setHdToggleVisibility(state.isHdRadioToggleVisible)
        adapter.setHdToggleChecked(state.isHdRadioToggleChecked)
        adapter.setHdRadioDescriptionVisibility(state.isHdRadioDescriptionVisible)
        adapter.setAutoDeletePodcastDownloads(state.autoDeletePodcastDownloads)
        adapter.setAutoDeletePodcastDownloadsVisibility(state.isAutoDeletePodcastDownloadsVisible)
        adapter.setDownloadOverMeteredNetwork(state.downloadOverMeteredNetwork)

        // When links is null, the legal links already shown are kept.
        state.links?.let(adapter::setLegalLinks)

        binding.loading.root.isVisible = state.loading

        // CONNECTIVITY shows the network error, DATA and UNKNOWN share the data error, and null
        // hides any error.
        when (state.errorType) {
            NetworkException.Kind.CONNECTIVITY -> showNetworkError()
            NetworkException.Kind.DATA, NetworkException.Kind.UNKNOWN -> showDataError()
            null -> hideError()
        }

        // A disabled Alexa status makes no adapter call, so the adapter keeps whatever Alexa state
        // it had.
        state.alexaStatus
            .takeIf { it.isEnabled }
            ?.run {
                adapter.enableAlexa(this)
            }
    }

    /**
     * On API 33 and above this uses the typed getter. Older versions use the deprecated getter
     * with a safe cast, which returns null on a type mismatch.
     */
    inline fun <reified T : Serializable> Intent.serializable(key: String): T? = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializableExtra(key, T::class.java)
        else -> @Suppress("DEPRECATION") getSerializableExtra(key) as? T
    }

    /**
     * Link target used by restartMainActivity; AppRelaunchLink marks it as an app relaunch for the
     * navigator.
     */
    object SplashScreenLink : Link(), AppRelaunchLink

    companion object {
        /**
         * Boolean extra key read in both onCreate and onNewIntent.
         */
        private const val ALEXA_LINKING_EXTRA = "ALEXA_LINKING_EXTRA"
    }
}
