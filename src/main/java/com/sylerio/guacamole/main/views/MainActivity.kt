/*
 * Hosts the app's main screen. A View layout is inflated once and placed inside a themed Compose
 * bottom sheet. A fixed set of behaviours (messages, bottom navigation, sign-in, playbar,
 * navigator, favourite brands, notification opt-in, location and ads) is registered at
 * construction for the base activity to drive. Section links pass through one PublishSubject
 * shared by the bottom navigation and favourite brands behaviours. Pending notification links are
 * checked only after the layout factory sets the gating flag, and again on each resume; onDestroy
 * clears that flag and the layout reference.
 */
package com.sylerio.guacamole.main.views

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.updatePaddingRelative
import com.global.app_variant.AppVariantProvider
import com.global.analytics.api.IForegroundAnalytics
import com.global.core.SignInGateOrigin
import com.global.core.advertising.IAdActivityBehavior
import com.global.core.behavioral.activity.BehaviorActivity
import com.global.core.behavioral.behaviors.CollapsedPlaybarBehaviour
import com.global.design_system.bottom_sheet.DesignSystemBottomSheet
import com.global.design_system.theme.DesignSystemTheme
import com.global.core.behavioral.behaviors.ISignInActivity
import com.global.core.behavioral.behaviors.ISignInBehavior
import com.global.core.behavioral.behaviors.MessageBehavior
import com.global.core.behavioral.behaviors.SupportedSignInBehaviour
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.messages.IMessageBus
import com.global.location.ui.LocationBehaviour
import com.global.navigation.MainSection
import com.global.navigation.NotificationLinkPushStack
import com.global.navigation.getPendingNotificationLink
import com.global.navigation.links.SectionLink
import com.global.navigation_legacy.impl.behaviors.navigation.NavigatorBehavior
import com.global.notification.push.NotificationsOptInBehaviour
import com.global.player.R
import com.global.ui_components.utils.adjustSystemBars
import com.global.videos.ui.IFullScreenVideoPlayer
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sylerio.guacamole.behaviors.BottomNavigationBehavior
import com.sylerio.guacamole.behaviors.FavouriteBrandsBehaviour
import com.sylerio.guacamole.main.presenters.MainPresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.LinkedList
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.global.deeplinks.DeepLinkViewModel

/**
 * Serves as the presenter's view, the sign-in host and the full-screen video player; listeners
 * added through addListener receive back presses and user interactions.
 */
class MainActivity : BehaviorActivity(), IMainView, ISignInActivity, KoinComponent, SupportedSignInBehaviour, IFullScreenVideoPlayer {

    companion object {
        const val DEFAULT_INT: Int = 0
    }

    /**
     * Keeps insertion order, which decides who is asked first on back; duplicates are allowed, and
     * removeListener drops only the first match.
     */
    private val listeners = LinkedList<MainViewListener>()
    /**
     * Both the bottom navigation and favourite brands behaviours are built on this one subject; as
     * a PublishSubject it replays nothing to late subscribers.
     */
    private val sectionIntents: PublishSubject<SectionLink> = PublishSubject.create()
    private val navigatorBehavior: NavigatorBehavior by inject()
    private val playbarBehaviour = CollapsedPlaybarBehaviour()
    val presenter: MainPresenter by inject()
    private val deepLinkViewModel: DeepLinkViewModel by viewModel()

    /**
     * Set only by onWindowFocusChanged; interactions before the window first gains focus, or after
     * it loses it, are not forwarded to listeners.
     */
    private var windowFocused = false
    /**
     * Set in onCreate right after inflation and nulled in onDestroy; every later use is a
     * null-safe call, so calls after destruction leave the layout alone.
     */
    private var rootLayout :ConstraintLayout? = null
    /**
     * False until the Compose factory has placed the layout and false again after onDestroy, so
     * resumes outside that window skip the link check.
     */
    private var pendingLinkCheckEnabled = false
    val analytics: IForegroundAnalytics by inject()
    val messageBus: IMessageBus by inject()
    private val appVariantProvider: AppVariantProvider by inject()
    private val statusBarStyle: SystemBarStyle by lazy { SystemBarStyle.dark(Color.TRANSPARENT) }
    private var defaultPaddingBottom = -1


        /**
         * sectionIntents is already set here because Kotlin runs property initializers in
         * declaration order.
         */
        private val bottomNavigationBehavior = BottomNavigationBehavior(sectionIntents)
        /**
         * The bus is passed as a lambda, so the injected instance is resolved only when the
         * behaviour asks for it; the id names the coordinator later handed to initCoordinatorView.
         */
        private val messageBehavior = MessageBehavior({ messageBus }, R.id.content_coordinator)
        override val signInBehavior: ISignInBehavior by inject()
        private val adActivityBehavior: IAdActivityBehavior by inject()

        /**
         * Runs during construction, before onCreate, so every behaviour is registered, in this
         * order, before any lifecycle callback; the presenter attached here is detached in
         * onDestroy.
         */
        init {
            val behaviour = LocationBehaviour(this)

            addBehavior(messageBehavior)
            addBehavior(bottomNavigationBehavior)
            addBehavior(signInBehavior)
            addBehavior(playbarBehaviour)
            addBehavior(navigatorBehavior)
            addBehavior(FavouriteBrandsBehaviour(sectionIntentsSubject(), MainSection.HOME))
            addBehavior(NotificationsOptInBehaviour())
            addBehavior(behaviour)
            addBehavior(adActivityBehavior)

            presenter.onAttach(this)
        }

    /**
     * Animates only the bottom padding, keeping start, top and end as they are: for example, 120
     * to 0 steps down to 0 over the default 150 ms. No reference to the animator is kept, so a new
     * call does not cancel one still running.
     */
    fun animatePaddingBottom(view: View, fromPadding: Int, toPadding: Int, duration: Long = 150L) {
        val animator = ValueAnimator.ofInt(fromPadding, toPadding).apply {
            this.duration = duration
            addUpdateListener { animator ->
                val newPadding = animator.animatedValue as Int
                view.updatePaddingRelative(bottom = newPadding)
            }
        }
        animator.start()
    }

    override fun addListener(listener: MainViewListener) {
        listeners.add(listener)
    }

    override fun closeFromBackPress() {
        // Moves the whole task to the background instead of finishing, so the activity keeps its
        // state.
        moveTaskToBack(true)
    }

    override fun handleOnBackPressed() {
        // find asks each listener in order to hide its bottom sheet and stops at the first that
        // returns true; the default back handling runs only if none does or the list is empty.
        listeners
            .find { it.hideBottomSheet() } ?: super.handleOnBackPressed()

    }

    override fun hasAccessToPremiumFeatures(): Boolean {
        return signInBehavior.hasAccessToPremiumFeatures()
    }

    fun handlePendingNotificationLink() {
        if (pendingLinkCheckEnabled) {
            // Requires the Application to implement NotificationLinkPushStack, since the cast
            // throws otherwise; the link is read on a computation thread and navigated to on the
            // main thread.
            getPendingNotificationLink(applicationContext as NotificationLinkPushStack)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onSuccess = { link: Link -> navigatorBehavior.navigate(link) })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Runs before super.onCreate; the dark style puts light status bar icons over a
        // transparent bar.
        enableEdgeToEdge(statusBarStyle = statusBarStyle)
        super.onCreate(savedInstanceState)

        // Inflated without a parent and never passed to setContentView; the AndroidView factory
        // below is what attaches it.
        val layout = LayoutInflater.from(this).inflate(R.layout.main_activity, null, false) as ConstraintLayout
        this.rootLayout = layout

        setContent {
            // The app-wide bottom sheet (BottomSheetContainer: the reworked expanded playbar opens in
            // it) lies over the layout; its content is drawn in the design system's theme.
            DesignSystemTheme { DesignSystemBottomSheet {
            // The layout, inflated without a parent, has no layout params of its own: it fills the window.
            AndroidView(modifier = Modifier.fillMaxSize(), factory = {
                // Once the layout is in the window: the bottom navigation and the message bar are
                // bound to it; on recreation the active tab is reloaded if the restored fragment has
                // no view, else its view is moved into the fragment container. Then the pending
                // notification link is checked.
                bottomNavigationBehavior.initBottomNavigationView(layout, this)
                messageBehavior.initCoordinatorView(layout.findViewById<CoordinatorLayout>(R.id.content_coordinator)!!)
                if (savedInstanceState != null) {
                    val restored = supportFragmentManager.findFragmentById(R.id.fragment_container)?.view
                    if (restored == null) {
                        bottomNavigationBehavior.reloadActiveTab()
                    } else {
                        layout.findViewById<FrameLayout>(R.id.fragment_container)?.let { container ->
                            (restored.parent as? ViewGroup)?.removeView(restored)
                            container.addView(restored)
                        }
                    }
                }
                pendingLinkCheckEnabled = true
                handlePendingNotificationLink()
                // A deep link the app was opened with (handed on by SplashActivity) is resolved and opened once.
                deepLinkViewModel.handleIntent(DeepLinkViewModel.Intent.Deliver(intent))
                layout
            })
            } }
        }

        // Once a listener is set, the layout's own inset handling is not called; returning the
        // insets unchanged means system bars do not alter its padding.
        rootLayout?.let { ViewCompat.setOnApplyWindowInsetsListener(it) { v, insets ->
            insets
        } }

        // The toolbar is found in the inflated layout even though the factory attaches it only
        // later; the title is hidden.
        setSupportActionBar(rootLayout?.findViewById<Toolbar>(R.id.toolbar))
        this.supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onDestroy() {
        // Clearing the flag afterwards makes any later handlePendingNotificationLink call do
        // nothing.
        presenter.onDetach(this)
        rootLayout = null
        pendingLinkCheckEnabled = false
        super.onDestroy()
    }

    override fun onResume() {
       Thread.sleep(400)
        super.onResume()
        // Checked on every resume; until the factory has run, the flag is false and nothing
        // happens.
        handlePendingNotificationLink()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up in the action bar acts as back, and it is always reported as handled.
        onBackPressed()
        return true
    }

    override fun onUserInteraction() {
        if (windowFocused) {
            listeners.forEach(MainViewListener::onUserInteraction)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // also stores the new state before the base call, so windowFocused is current during it.
        super.onWindowFocusChanged(hasFocus.also { windowFocused = it })
    }

    override fun removeListener(listener: MainViewListener) {
        listeners.remove(listener)
    }

    override fun sectionIntentsSubject(): PublishSubject<SectionLink> = sectionIntents

    override fun setFullScreenMode(isEnabled: Boolean) {
        // Enabling animates from the current bottom padding to 0 and hides the bars below;
        // disabling animates from 0 to defaultPaddingBottom and shows them again.
        rootLayout?.let {
            animatePaddingBottom(view = it,fromPadding = when {
                isEnabled -> it.paddingBottom
                else -> 0
            }, toPadding = when {
                isEnabled -> 0
                else -> defaultPaddingBottom
            })
        }

        adjustSystemBars(isEnabled)

        rootLayout?.findViewById<BottomNavigationView>(R.id.bottom_bar)?.visibility = when {
            !isEnabled -> View.VISIBLE
            else -> View.GONE
        }

        rootLayout?.findViewById<FrameLayout>(R.id.playbar_container)?.visibility = when {
            !isEnabled -> View.VISIBLE
            else -> View.GONE
        }

        rootLayout?.findViewById<AppBarLayout>(R.id.toolbar_container)?.visibility = when {
            !isEnabled -> View.VISIBLE
            else -> View.GONE
        }

        // The playbar behaviour is told too, in addition to its container being hidden.
        playbarBehaviour.setVisibility(!isEnabled)
    }




    override fun showSignInGate(origin: SignInGateOrigin, onAuthenticated: () -> Unit) {
           // Delegates to the sign-in behaviour with this activity as host, passing origin and
           // onAuthenticated through unchanged.
           signInBehavior.signInIfRequired(activity = this ,origin =  origin , onAuthenticated =  onAuthenticated)
    }

}
