/*
 * Routes navigation links for whichever activity is currently attached. Lifecycle callbacks set
 * and clear a shared activity reference, and `ready` follows whether it holds an activity. While
 * not ready, links are queued; on becoming ready they are replayed in order through `navigate`.
 * `navigate` records the sign-in origin, diverts links that require sign-in to the sign-in screen
 * (whose result comes back through `onActivityResult`), and can append an auth verification token.
 * `dispatchLink` then sends each link kind to a browser tab, an external app, the dialer, a
 * fragment or an activity, resolving universal links into a bottom-navigation section. Rx
 * subscriptions are collected in one `CompositeDisposable` that is disposed in `onDestroy`.
 */
package com.sylerio.guacamole.behaviors.navigation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.global.catchup.ScheduleLinkTransformer
import com.global.catchup.ShowEpisodeLinkTransformer
import com.global.core.SignInGateOrigin
import com.global.core.behavioral.activity.IBehaviorActivity
import com.global.core.behavioral.behaviors.ShareLink
import com.global.core.behavioral.lifecycle.behaviors.AbstractActivityBehavior
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.corecontracts.share.IShareContent
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.navigation.UniversalLinkInfo
import com.global.guacamole.ui.OnBackListener
import com.global.guacamole.utils.algorithm.expressions.FilterByExpressionUseCase
import com.global.guacamole.utils.rx3.toRx2Observable
import com.global.logger.api.android_logger.Logger
import com.global.navigation.DynamicSection
import com.global.navigation.MainSection
import com.global.navigation.PageType
import com.global.navigation.deeplink.NavigationLinkMapper
import com.global.navigation.domain.INavigatorBehavior
import com.global.navigation.links.ArticleLink
import com.global.navigation.links.ChromeTabLink
import com.global.navigation.links.ExternalAppLink
import com.global.navigation.links.ExternalLink
import com.global.navigation.links.FeatureLink
import com.global.navigation.links.PhoneLink
import com.global.navigation.links.ScheduleLink
import com.global.navigation.links.SectionLink
import com.global.navigation.links.ShowEpisodeLink
import com.global.navigation.links.TextLink
import com.global.user.views.signin.SignInActivity
import com.global.webviews.ChromeTab
import com.global.webviews.analytics.WebAnalytics
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sylerio.guacamole.R
import com.sylerio.guacamole.behaviors.BottomNavItem
import com.sylerio.guacamole.utils.TelephonyIntentDispatcher
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicReference

class NavigatorBehavior : AbstractActivityBehavior(), INavigatorBehavior, KoinComponent {

    companion object {
        private val LOGGER = Logger.create(NavigatorBehavior::class)

        /**
         * Returns true only when the fragment implements `OnBackListener` and reports the press as
         * consumed; a null fragment gives false.
         */
        private fun dispatchBackPressed(fragment: Fragment?): Boolean =
            fragment is OnBackListener && fragment.onBackPressed()
    }

    /**
     * Shared holder of the current activity, read at call time by the callbacks below, so they
     * always see the activity attached at that moment; it is null between pause/stop and the next
     * start/resume.
     */
    private val activityRef by inject<AtomicReference<FragmentActivity>>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    private val filterUseCase by inject<FilterByExpressionUseCase>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    /**
     * FIFO queue of navigations requested while not ready, replayed by `updateReadyState`.
     */
    private val pendingNavigations = LinkedList<NavigateData>()
    private var ready: Boolean = false

    private val authVerification by inject<AuthVerificationNavigation>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    private val featureFlags by inject<FeatureFlagProvider>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val webAnalytics by inject<WebAnalytics>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * The factory lambda runs on first access, after construction, so `activityCallback` (declared
     * below) is already initialized when it is passed in.
     */
    private val fragmentHandler by inject<FragmentTransactionHandler>(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        parametersOf(activityCallback)
    }
    private val activityCallback = object : FragmentTransactionHandler.ActivityCallback {
        override val fragmentActivity: FragmentActivity?
            get() = activityRef.get()
        // Looked up on every access; null when no activity is attached or it has no view with this
        // id.
        override val container: View?
            get() = fragmentActivity?.findViewById(R.id.container)

    }

    private val shareContent by inject<IShareContent>(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        parametersOf(object : IShareContent.ActivityCallback {
            // The intent is dropped without notice when no activity is attached or it is not an
            // `AppCompatActivity`.
            override fun startActivity(intent: Intent) {
                (fragmentActivity as? AppCompatActivity)?.startActivity(intent)
            }

            override val fragmentActivity: FragmentActivity?
                get() = activityRef.get()

        })
    }

    private val activityIntentFactory by inject<ActivityIntentFactory>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    private val chromeTab by inject<ChromeTab>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    private val telephonyDispatcher by inject<TelephonyIntentDispatcher>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    private val scheduleLinkTransformer by inject<ScheduleLinkTransformer>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    private val episodeLinkTransformer by inject<ShowEpisodeLinkTransformer>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    private val globalConfig by inject<GlobalConfigInteractor>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    private val disposables = CompositeDisposable()

    /**
     * Holds only the most recent VIDEO_HUB flag subscription, so a new one can replace it.
     */
    private var videoHubDisposable: Disposable? = null

    // origin of the last section navigated to, passed on to the sign in screen
    private lateinit var origin: SignInGateOrigin

    /**
     * A deferred navigation: the link plus the fragment tag to use when it is replayed.
     */
    private data class NavigateData(val link: Link, val tag: String?)

    private val linkMapper by inject<NavigationLinkMapper>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Read once at construction, so a flag change only takes effect in a new instance; this also
     * resolves `featureFlags` eagerly.
     */
    private val dynamicTabBarEnabled = featureFlags.isEnabled(Feature.DYNAMIC_TAB_BAR)

    override fun onDestroy(lifecycleable: IBehaviorActivity) {
        /**
         * Disposes every pending token, episode-conversion and video hub subscription; a disposed
         * `CompositeDisposable` also disposes anything added to it afterwards.
         */
        disposables.dispose()
        super.onDestroy(lifecycleable)
    }

    override fun onPause(lifecycleable: IBehaviorActivity) {
        // Clears the reference only if it still holds this activity.
        clearActivity(lifecycleable)
    }

    override fun onResume(lifecycleable: IBehaviorActivity) {
        // Attaching the activity flips `ready` and replays any queued links.
        activityRef.set(lifecycleable.compatActivity)
        updateReadyState(activityRef.get() != null)
    }

    override fun onStart(lifecycleable: IBehaviorActivity) {
        activityRef.set(lifecycleable.compatActivity)
        updateReadyState(activityRef.get() != null)
    }

    override fun onStop(lifecycleable: IBehaviorActivity) {
        clearActivity(lifecycleable)
    }

    override fun closeActivity() {
        activityRef.get()?.finish()
    }

    /**
     * Nothing happens when the payload's `isEnabled` expression evaluates to false. With the
     * dynamic tab bar, home is the first configured bottom-navigation item; `first()` throws if
     * that list is empty.
     */
    private fun navigateToHomeSection(uliPayload: UniversalLinkInfo) {
        if (filterUseCase(uliPayload.isEnabled)) {
            val link = linkMapper.map(uliPayload.link)

            if (dynamicTabBarEnabled) {
                globalConfig.bottomNavigationItems.first().let { itemDTO ->
                    val section = DynamicSection(
                        pageType = PageType.from(itemDTO.source.type),
                        resourceUrl = itemDTO.source.href,
                        title = itemDTO.label,
                        tabId = itemDTO.tabID,
                        searchUrl = itemDTO.search?.url,
                        isHome = true
                    )

                    SectionLink(dynamicSection = section, link = link)
                }
            } else {
                SectionLink(section = MainSection.HOME, link = link)
            }.also { linkToOpen ->
                dispatchLink(linkToOpen)
            }
        }
    }

    @Suppress("NestedBlockDepth")
    private fun dispatchLink(link: Link, tag: String? = null) {
        // A link carrying universal link info takes this branch before any type check. It needs
        // the `nav_view` bottom bar; if it is absent, the link is ignored.
        when {
            link.universalLinkInfo != null -> {
                activityRef.get()?.findViewById<BottomNavigationView>(R.id.nav_view)?.let { bottomNavBar ->
                    val universalLinkInfo = link.universalLinkInfo

                    // Only one of `tab` and `dynamicTab` can be non-null: the takeUnless/takeIf
                    // calls null out the one that does not match the flag.
                    val tab = BottomNavItem.from(
                        globalConfig.features,
                        universalLinkInfo?.preferredTab
                    ).takeUnless { dynamicTabBarEnabled }

                    val dynamicTab = globalConfig.bottomNavigationItems.find {
                        it.tabID == universalLinkInfo?.preferredTab
                    }.takeIf { dynamicTabBarEnabled }

                    if (universalLinkInfo != null) {
                        // An inner `FeatureLink` is dropped, so the section opens without an inner
                        // link.
                        val innerLink = linkMapper.map(universalLinkInfo.link).let {
                            if (it is FeatureLink) null else it
                        }

                        // When no tab matches the preferred tab, the link falls back to the home
                        // section instead.
                        if ((!dynamicTabBarEnabled && tab == null) ||
                            (dynamicTabBarEnabled && dynamicTab == null)) {
                            navigateToHomeSection(universalLinkInfo)
                            return
                        }

                        if (dynamicTabBarEnabled) {
                            val itemDTO = dynamicTab!!
                            val bottomNavigationItems = globalConfig.bottomNavigationItems
                            // The section counts as home only when its item is first in the
                            // configured list.
                            val isHome = bottomNavigationItems.indexOf(itemDTO) == 0

                            val section = DynamicSection(
                                pageType = PageType.from(itemDTO.source.type),
                                resourceUrl = itemDTO.source.href,
                                title = itemDTO.label,
                                tabId = itemDTO.tabID,
                                searchUrl = itemDTO.search?.url,
                                isHome = isHome
                            )

                            SectionLink(
                                dynamicSection = section,
                                link = innerLink,
                            ).also {
                                // Menu item ids are taken to be positions in the configured list;
                                // for example, the third item is looked up as `findItem(2)`. If
                                // the menu has no such item, the link falls back to home;
                                // otherwise the item is checked and the section link goes back
                                // through `dispatchLink`.
                                val itemIdToUse = bottomNavigationItems.indexOf(itemDTO)
                                bottomNavBar.menu.findItem(itemIdToUse)?.let { menuItem ->
                                    menuItem.isChecked = true
                                    dispatchLink(it)
                                } ?: navigateToHomeSection(universalLinkInfo)
                            }
                        } else {
                            SectionLink(
                                section = tab?.mainSection,
                                link = innerLink
                            ).also {
                                // `tab` is non-null here because the null case returned above, so
                                // `!!` cannot fail.
                                bottomNavBar.menu.findItem(tab?.itemId!!)?.let { menuItem ->
                                    menuItem.isChecked = true
                                    dispatchLink(it)
                                } ?: navigateToHomeSection(universalLinkInfo)
                            }
                        }
                    }
                }
            }
            // Unlike `ExternalLink`, this uses the static opener and records no analytics event.
            link is ChromeTabLink -> ChromeTab.open(activityRef.get(), link.href)
            link is ExternalLink -> {
                chromeTab.open(activityRef.get(), link.href)
                webAnalytics.externalScreenViewEvent(link.href)
            }
            link is ExternalAppLink -> {
                val href = link.href
                try {
                    // Opened in a new task. When no activity is attached, nothing happens; when no
                    // app handles the URI, the error is only logged.
                    activityRef.get()?.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(href)).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    )
                } catch (e: ActivityNotFoundException) {
                    LOGGER.d("No app can open $href")
                }
            }
            link is PhoneLink -> telephonyDispatcher.openDialer(link.href)
            link is TextLink -> telephonyDispatcher.sendTextMessage(link.href)
            link is ScheduleLink -> {
                // The schedule link is converted first, and the converted link is shown.
                val updatedLink = scheduleLinkTransformer.convertLink(link)
                fragmentHandler.showFragment(updatedLink, tag)
            }
            link is ShowEpisodeLink -> {
                // An episode link with an origin is shown directly. Otherwise it is converted
                // asynchronously; if conversion fails, `doOnError` shows the original link and the
                // error is logged.
                if (link.origin.isNotEmpty()) {
                    fragmentHandler.showFragment(link, tag)
                } else {
                    episodeLinkTransformer.convertLink(link)
                        .doOnError { fragmentHandler.showFragment(link, tag) }
                        .subscribe({ updatedLink ->
                            fragmentHandler.showFragment(updatedLink, tag)
                        }, { error -> LOGGER.e("Unable to convert $link", error) }).addTo(disposables)
                }
            }
            else -> {
                // An activity intent built for the link takes priority; when the factory returns
                // null, the link is shown as a fragment.
                activityIntentFactory.createIntent(link)?.let {
                    fragmentHandler.showActivity(it)
                } ?: fragmentHandler.showFragment(link, tag)
            }
        }
    }

    /**
     * Replays the queue only on a false-to-true change. `ready` is set before the loop, so
     * replayed links dispatch immediately instead of being queued again. Example: two links queued
     * while stopped are both navigated, in order, when `onStart` attaches an activity.
     */
    private fun updateReadyState(readyState: Boolean) {
        if (ready != readyState && readyState) {
            ready = readyState
            while (pendingNavigations.isNotEmpty()) {
                pendingNavigations.poll()?.let {
                    navigate(it.link, it.tag)
                }
            }
        }
        ready = readyState
    }

    /**
     * Compare-and-set clears the reference only if it still points to this activity, so a newer
     * activity attached by another start/resume is kept. The loop ends once the CAS succeeds or
     * the reference holds something else.
     */
    private fun clearActivity(activity: IBehaviorActivity) {
        val ref = activityRef
        val state = activity.compatActivity
        do {
            if (ref.compareAndSet(state, null)) {
                break
            }
        } while (ref.get() === state)
        updateReadyState(activityRef.get() != null)
    }

    override fun <T : Link> navigate(link: T, tag: String?) {
        LOGGER.d("***** navigate $link")

        // The origin is recorded even when the link is only queued; a null main section leaves it
        // unchanged.
        if (link is SectionLink) {
            when (link.section) {
                MainSection.HOME -> origin = SignInGateOrigin.HOME
                MainSection.BRANDHUB -> origin = SignInGateOrigin.BRANDHUB
                MainSection.CATCHUP -> origin = SignInGateOrigin.CATCHUP
                MainSection.PLAYLISTS -> origin = SignInGateOrigin.PLAYLISTS
                MainSection.PODCASTS -> origin = SignInGateOrigin.PODCASTS
                MainSection.MY_RADIO -> origin = SignInGateOrigin.MY_RADIO
                MainSection.VIDEO_HUB -> origin = SignInGateOrigin.VIDEO_HUB
                null -> Unit
            }
        }

        if (!ready) {
            // Replayed later by `updateReadyState` with the same tag.
            pendingNavigations.add(NavigateData(link, tag))
        } else {
            // Sign-in is checked only when an activity is attached. The sign-in screen is started
            // with the request code that `onActivityResult` matches, and the link goes with it.
            activityRef.get()?.takeIf {
                authVerification.requiresSignIn(link)
            }?.let {
                // Before any SectionLink with a main section, the home origin is used.
                (if (::origin.isInitialized) origin else SignInGateOrigin.HOME).let { origin ->
                    val intent = SignInActivity.newIntent(it, origin, link)
                    fragmentHandler.showActivity(IntentWrapper(intent, 64882))
                }
            } ?: if (authVerification.shouldAppendAuthVerificationToken(link)) {
                // The token is appended asynchronously and the result is dispatched on the main
                // thread; on failure, the untouched link is dispatched instead.
                authVerification.appendAuthVerificationToken(link)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ finalLink ->
                        dispatchLink(finalLink, tag)
                    }, { error ->
                        LOGGER.e("Unable to append the auth verification token", error)
                        dispatchLink(link, tag)
                    }).addTo(disposables)
            } else if (link is SectionLink &&
                !dynamicTabBarEnabled &&
                link.section == MainSection.VIDEO_HUB
            ) {
                // Every emission of the flag dispatches the section again. When the feature is
                // off, the default link from the dynamic root configuration is used instead of the
                // requested one. The subscription lasts until the next such navigation or onDestroy.
                videoHubDisposable?.let { disposables.remove(it) }
                // `CompositeDisposable.remove` above also disposes the previous subscription, so
                // only one flag observer re-dispatches the video hub at a time.
                videoHubDisposable = featureFlags.observeState(Feature.VIDEO_HUB).toRx2Observable()
                    .subscribe { isEnabled ->
                        dispatchLink(
                            SectionLink(
                                section = MainSection.VIDEO_HUB,
                                link = if (isEnabled) {
                                    // The inner link of the section that was requested.
                                    link.link
                                } else {
                                    linkMapper.map(
                                        DynamicRootNavigationItem.jsonConfig.defaultLink
                                    )
                                }
                            ),
                            tag
                        )
                    }.addTo(disposables)
            } else if (link is ShareLink) {
                (link.link as? ArticleLink)?.let {
                    // Only an inner `ArticleLink` is shared; any other ShareLink is ignored.
                    shareContent.shareArticle(it.shareableArticleHref, it.href, it.title)
                }
            } else {
                // Every remaining link goes straight to dispatch with its tag.
                dispatchLink(link, tag)
            }
        }
    }

    override fun onActivityResult(
        activity: IBehaviorActivity,
        requestCode: Int, resultCode: Int,
        data: Intent?
    ): Boolean {
        when {
            // Handles only a sign-in result with the expected code. The original link comes back
            // as a serializable extra and is navigated again, now past the sign-in check. The
            // result is consumed even when the extra is missing or not a `Link`.
            requestCode == 64882 && resultCode == 64881 -> {
                data?.getSerializableExtra("SIGN_IN_LINK_KEY")?.let {
                    (it as? Link)
                }?.let {
                    navigate(it)
                }
                return true
            }
        }

        return super.onActivityResult(activity, requestCode, resultCode, data)
    }

    @Suppress("NestedBlockDepth")
    override fun onBackPressed(activity: IBehaviorActivity): Boolean {
        // Back presses are offered in order to the my-radio fragment found by tag, the last
        // fragment in the activity's manager, then the handler's current tab fragment. The first
        // one that consumes the press stops the chain; if none does, the default handling runs.
        val myRadioFragment = activityRef.get()?.supportFragmentManager?.findFragmentByTag(
            "my_radio_fragment"
        )
        if (!dispatchBackPressed(myRadioFragment)) {
            val currentTabFragment = activityRef.get()?.supportFragmentManager?.fragments?.lastOrNull()
            if (!dispatchBackPressed(currentTabFragment)) {
                val currentFragment = fragmentHandler.currentTabFragment
                if (!dispatchBackPressed(currentFragment)) {
                    return super.onBackPressed(activity)
                }
            }
        }
        return true
    }

    /**
     * Sets the result and then finishes; with no activity attached, both calls do nothing.
     */
    override fun setResultAndCloseActivity(resultCode: Int) {
        activityRef.get()?.setResult(resultCode)
        activityRef.get()?.finish()
    }

}
