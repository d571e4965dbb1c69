/*
 * Routes navigation requests for whichever FragmentActivity is attached at the moment. navigate
 * chooses between the Nav3 navigator and the legacy path. navigateLegacy applies the sign-in gate,
 * token appending and sharing. dispatchLink turns each link kind into a fragment transaction, an
 * activity start, an external intent or a section switch. The attached activity lives in an
 * injected AtomicReference that onStart and onResume set and that onPause and onStop clear through
 * detachActivity; each change updates navigationReady. Requests made while not ready are queued in
 * pendingNavigations and replayed first-in first-out once an activity attaches, and Rx
 * subscriptions share one CompositeDisposable that is cleared on destroy.
 */
package com.global.navigation_legacy.impl.behaviors.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.TaskStackBuilder
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import com.global.account_access.api.NavigateAccountGate
import com.global.analytics.api.AnalyticsLogger
import com.global.catchup.ScheduleLinkTransformer
import com.global.catchup.ShowEpisodeLinkTransformer
import com.global.core.SignInGateOrigin
import com.global.core.behavioral.activity.IBehaviorActivity
import com.global.core.behavioral.lifecycle.behaviors.AbstractActivityBehavior
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.corecontracts.share.IShareContent
import com.global.error.data.ErrorScreenLink
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.navigation.LinkType
import com.global.guacamole.data.bff.navigation.ShareLink
import com.global.guacamole.data.bff.navigation.UniversalLinkInfo
import com.global.guacamole.ui.OnBackListener
import com.global.in_app_review.api.InAppReviewLauncher
import com.global.layout.ui.IsAppBarLogoEnabledUseCase
import com.global.logger.api.android_logger.Logger
import com.global.navigation.DynamicSection
import com.global.navigation.MainSection
import com.global.navigation.PageType
import com.global.navigation.deeplink.NavigationLinkMapper
import com.global.navigation.deeplink.api.FindBottomNavItemUseCase
import com.global.navigation.domain.ActivityIntentFactory
import com.global.navigation.domain.IntentWrapper
import com.global.navigation.domain.NavigationModeProvider
import com.global.navigation.impl.domain.AuthVerificationNavigation
import com.global.navigation.impl.domain.Nav3Navigator
import com.global.navigation.impl.domain.TelephonyIntentDispatcher
import com.global.navigation.links.AppRelaunchLink
import com.global.navigation.links.ChromeTabLink
import com.global.navigation.links.ExternalAppLink
import com.global.navigation.links.ExternalLink
import com.global.navigation.links.InAppReviewLink
import com.global.navigation.links.LiveLink
import com.global.navigation.links.PhoneLink
import com.global.navigation.links.ScheduleLink
import com.global.navigation.links.SectionLink
import com.global.navigation.links.SequentialNavigationLink
import com.global.navigation.links.ShowEpisodeLink
import com.global.navigation.links.TextLink
import com.global.navigation.sequential.SequentialNavigation
import com.global.navigation_legacy.api.LinkFragmentFactory
import com.global.player.R
import com.global.webviews.ChromeTab
import com.global.webviews.analytics.WebAnalytics
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicReference
import com.global.navigation.domain.INavigatorBehavior
import com.global.expressions.api.domain.ExpressionEvaluator
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/**
 * Navigation behavior of an activity: dispatches [Link]s to fragments, activities, external apps
 * or the Nav3 navigator, and queues requests while no activity is attached.
 */
class NavigatorBehavior : AbstractActivityBehavior(), INavigatorBehavior, KoinComponent {

    /**
     * Shared holder of the currently attached activity, null while none is attached.
     * fragmentTransactionHandler and sequentialNavigation receive this same holder through
     * parametersOf, so they see every later attach and detach.
     */
    private val activityRef: AtomicReference<FragmentActivity> by inject()

    private val expressionEvaluator: ExpressionEvaluator by inject()

    /**
     * Written only by setNavigationReady; while false, navigateLegacy queues requests instead of
     * dispatching them.
     */
    private var navigationReady: Boolean = false

    /**
     * First-in first-out queue of requests received while navigationReady was false: add appends
     * at the tail and setNavigationReady polls from the head.
     */
    private val pendingNavigations: LinkedList<NavigateData> = LinkedList()

    /**
     * Updated from every SectionLink that navigateLegacy sees. It is read only after an
     * isInitialized check, which falls back to HOME before any section link has arrived.
     */
    internal lateinit var origin: SignInGateOrigin
    private val authVerificationNavigation: AuthVerificationNavigation by inject()
    private val webAnalytics: WebAnalytics by inject()
    private val fragmentTransactionHandler: FragmentTransactionHandler by inject {
        parametersOf(activityRef)
    }
    /**
     * Reads the holder on each call, so shareContent and the relaunch branch get whichever
     * activity is attached at that moment.
     */
    private val contextProvider: () -> Context = { activityRef.get() }
    private val shareContent: IShareContent by inject { parametersOf(contextProvider) }
    private val activityIntentFactory: ActivityIntentFactory by inject()
    private val chromeTab: ChromeTab by inject()
    private val telephonyIntentDispatcher: TelephonyIntentDispatcher by inject()
    private val scheduleLinkTransformer: ScheduleLinkTransformer by inject()
    private val showEpisodeLinkTransformer: ShowEpisodeLinkTransformer by inject()
    private val globalConfigInteractor: GlobalConfigInteractor by inject()
    private val findBottomNavItemUseCase: FindBottomNavItemUseCase by inject()
    /**
     * Collects every Rx subscription started by this behavior; onDestroy clears it.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val navigationLinkMapper: NavigationLinkMapper by inject()
    private val sequentialNavigation: SequentialNavigation by inject(parameters = {
        parametersOf(activityRef)
    })
    private val navigateAccountGate: NavigateAccountGate by inject()
    private val isAppBarLogoEnabledUseCase: IsAppBarLogoEnabledUseCase by inject()
    private val inAppReviewLauncher: InAppReviewLauncher by inject()
    private val analyticsLogger: AnalyticsLogger by inject()
    private val navigationModeProvider: NavigationModeProvider by inject()

    /**
     * Navigator used when Nav3 navigation is enabled.
     */
    private val nav3Navigator: Nav3Navigator by inject()

    /**
     * navigate asks it whether a legacy fragment exists for a link and whether that fragment is a
     * root.
     */
    private val linkFragmentFactory: LinkFragmentFactory by inject()

    /**
     * Returns the shared holder itself rather than its value, so callers can both read and replace
     * the attached activity.
     */
    fun activityReference(): AtomicReference<FragmentActivity> {
        return activityRef
    }

    /**
     * The sign-in check runs only when an activity is attached; without one, the request falls
     * through to the token, share and plain-dispatch checks in that order.
     */
    fun navigateLegacy(link: Link, tag: String?) {
        logger.d("***** navigate $link")

        // The origin is recorded even when the request ends up queued, so a later gate uses the
        // most recent section. For example, MY_LIBRARY maps to MY_RADIO, and a null section leaves
        // the previous origin unchanged.
        if (link is SectionLink) {
            when (link.section) {
                MainSection.HOME -> origin = SignInGateOrigin.HOME
                MainSection.BRANDHUB -> origin = SignInGateOrigin.BRANDHUB
                MainSection.CATCH_UP -> origin = SignInGateOrigin.CATCHUP
                MainSection.PLAYLISTS -> origin = SignInGateOrigin.PLAYLISTS
                MainSection.PODCASTS -> origin = SignInGateOrigin.PODCASTS
                MainSection.MY_LIBRARY -> origin = SignInGateOrigin.MY_RADIO
                MainSection.VIDEO_HUB -> origin = SignInGateOrigin.VIDEO_HUB
                null -> Unit
            }
        }

        if (!navigationReady) {
            // setNavigationReady(true) replays this entry through navigate, not navigateLegacy, so
            // the choice between Nav3 and legacy is made again at replay time.
            pendingNavigations.add(NavigateData(link, tag))
        } else {
            val activity = activityReference().get()

            if (activity != null && authVerificationNavigation.requiresSignIn(link)) {
                // Builds the account-gate intent; the link travels with it as an extra so that it
                // can be resumed after sign-in.
                val gatedIntent = navigateAccountGate.navigateToAccountGate(
                    activity,
                    if (::origin.isInitialized) origin else SignInGateOrigin.HOME
                )
                // onActivityResult reads the link back under this same key string, so both sides
                // must stay in step.
                gatedIntent.putExtra("SIGN_IN_LINK_KEY", link)

                // This request code must equal the one checked in onActivityResult; otherwise the
                // stored link is never resumed after sign-in.
                fragmentTransactionHandler.showActivity(
                    IntentWrapper(
                        gatedIntent,
                        64882
                    )
                )
            } else if (authVerificationNavigation.shouldAppendAuthVerificationToken(link)) {
                // Token appending is asynchronous, and its result is observed on the main thread
                // because dispatchLink touches views and fragments. On failure the error is logged
                // and the original link is dispatched unchanged, so navigation still happens.
                val disposable = authVerificationNavigation.appendAuthVerificationToken(link)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { resolvedLink -> dispatchLink(resolvedLink, tag) },
                        { error ->
                            analyticsLogger.logException(error)
                            dispatchLink(link, tag)
                        }
                    )
                disposable.addTo(disposables)
            } else if (link is ShareLink) {
                // Share links go to shareContent and never reach dispatchLink.
                shareContent.shareLink(link)
            } else {
                dispatchLink(link, tag)
            }
        }
    }

    /**
     * The branches are tested in the order of the when, and the first match wins. A link type that
     * matches several checks is therefore handled by the earliest one. Branches that need an
     * activity do nothing when none is attached.
     */
    fun dispatchLink(link: Link, tag: String?) {
        when {
            // universalLinkInfo takes priority over the link's own type. A link no tab hosts opens
            // inside the first section, when its "enabled" expression holds.
            link.universalLinkInfo != null -> {
                // The enabled expression is passed as a lambda, so it is evaluated only on the
                // paths of navigateSectionIfShould that fall back to the first section.
                val universalLink: UniversalLinkInfo? = link.universalLinkInfo
                universalLink?.let { info ->
                    navigateSectionIfShould(info.link) { expressionEvaluator.evaluate(info.isEnabled) }
                }
            }

            // The sequence runs in the activity lifecycle's coroutine scope, so it is cancelled
            // when that lifecycle is destroyed.
            link is SequentialNavigationLink -> activityReference().get()?.let { ctx ->
                ctx.lifecycle.coroutineScope.launch {
                    sequentialNavigation.start(link)
                }
            }

            link is ChromeTabLink -> activityReference().get()?.let { chromeTab.open(it, link.href) }

            link is ExternalLink -> {
                activityReference().get()?.let {
                    chromeTab.openInExternalBrowser(it, link.href)
                    // The analytics event fires only when an activity was attached and the browser
                    // call returned normally.
                    webAnalytics.externalScreenViewEvent(link.href)
                }
            }

            link is ExternalAppLink -> {
                val href = link.href
                activityReference().get()?.let {
                    val newIntent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(href))
                    // NEW_TASK starts the target app in its own task. If no app can handle the
                    // URI, the ActivityNotFoundException is logged instead of crashing.
                    newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        it.startActivity(newIntent)
                    } catch (e: ActivityNotFoundException) {
                        analyticsLogger.logException(e)
                    }
                }
            }

            // The phone and text branches do not read the activity reference.
            link is PhoneLink -> telephonyIntentDispatcher.openDialer(link.href)

            link is TextLink -> telephonyIntentDispatcher.sendTextMessage(link.href)

            link is ScheduleLink -> {
                // If conversion fails, doOnError first shows the unconverted link and the error
                // consumer then logs the error, so the user still lands on a screen.
                scheduleLinkTransformer.convertLink(link)
                    .doOnError { fragmentTransactionHandler.showFragment(link, tag) }
                    .subscribe(
                        { scheduleLink -> fragmentTransactionHandler.showFragment(scheduleLink, tag) },
                        { error -> analyticsLogger.logException(error) }
                    )
                    .addTo(disposables)
            }

            link is ShowEpisodeLink -> {
                // A non-empty origin means the link is shown as it is. Only links with an empty
                // origin go through the transformer, with the same fall-back-on-error pattern as
                // schedule links.
                if (link.origin.isNotEmpty()) {
                    fragmentTransactionHandler.showFragment(link, tag)
                } else {
                    showEpisodeLinkTransformer.convertLink(link)
                        .doOnError { fragmentTransactionHandler.showFragment(link, tag) }
                        .subscribe(
                            { showEpisodeLink -> fragmentTransactionHandler.showFragment(showEpisodeLink, tag) },
                            { error -> analyticsLogger.logException(error) }
                        )
                        .addTo(disposables)
                }
            }
            link is LiveLink -> {
                // A live link becomes a LIVE-typed Link with the same href, and its predicate is
                // always true, so the first-section fallback applies whenever no tab hosts it.
                navigateSectionIfShould(Link(
                    link.href,
                    LinkType.LIVE
                )) { true }
            }
            link is InAppReviewLink -> {
                // The possibly null activity is passed straight to the launcher.
                inAppReviewLauncher.launchReview(activityReference().get())
            }
            else -> {
                // For every other link the factory decides: a non-null wrapper means an activity,
                // and null means a fragment shown through the transaction handler.
                val intentWrapper = activityIntentFactory.createIntent(link)

                if (intentWrapper != null) {
                    if (link is AppRelaunchLink) {
                        val context = contextProvider()
                        // A relaunch starts a fresh task stack from the current context; other
                        // activity links go through the transaction handler.
                        TaskStackBuilder.create(context)
                            .addNextIntent(intentWrapper.intent)
                            .startActivities()

                    } else {
                        fragmentTransactionHandler.showActivity(intentWrapper)
                    }
                } else {
                    fragmentTransactionHandler.showFragment(link, tag)
                }
            }
        }
    }


    /**
     * If an activity is attached, it is finished. Only when none is attached and Nav3 is enabled
     * does the Nav3 navigator close instead; otherwise the call does nothing.
     */
    override fun closeActivity() {
        activityReference().get()?.let {
            it.finish()
        } ?: run {
            if (navigationModeProvider.isNav3Enabled) {
                nav3Navigator.closeActivity()
            }
        }
    }

    /**
     * Some links need further resolution before they can be used as Nav3 route parameters.
     * The resolved link from [linkSingle] is forwarded to [nav3Navigator]; if resolution fails,
     * the error is logged and the original [link] is forwarded instead.
     */
    fun <T : Link> resolveThenNavigateNav3(
        linkSingle: Single<T>,
        link: Link,
        tag: String?
    ) {
        // The error consumer only forwards the original link, because logging has already happened
        // in doOnError upstream of it.
        val disposable = linkSingle
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { analyticsLogger.logException(it) } // forwards link in link's original form for the remainder of the navigation process
            .subscribe(
                { resolvedLink -> nav3Navigator.navigate(resolvedLink, tag) },
                { nav3Navigator.navigate(link, tag) }
            )
        disposable.addTo(disposables)
    }

    /**
     * If the link maps to a bottom-navigation item whose menu entry exists, that tab is checked
     * and a SectionLink for it is dispatched, carrying the mapped link as deep link. Otherwise, if
     * shouldNavigate holds, the mapped link opens inside the first configured section. Nothing
     * happens without an attached activity or a bottom bar.
     */
    fun navigateSectionIfShould(link: Link, shouldNavigate: () -> Boolean) {
        activityReference().get()?.let {
            it.findViewById<BottomNavigationView>(R.id.bottom_bar)?.let { bottomNavigationBar ->
                val bottomNavItem = findBottomNavItemUseCase(link)
                val navLink = navigationLinkMapper.map(link)
                if (bottomNavItem == null) {
                    activityReference().get()?.let { activity ->
                        activity.lifecycle.coroutineScope.launch {
                            try {
                                // shouldNavigate runs inside the try, so an exception from
                                // evaluating it is also logged and leads to the error screen.
                                if (shouldNavigate()) {
                                    val sectionLink = getFirstSection(navLink)
                                    dispatchLink(sectionLink, null)
                                }
                            } catch (e: Exception) {
                                analyticsLogger.logException(e)
                                dispatchLink(ErrorScreenLink, null)
                            }
                        }
                    }
                } else {
                    // The item's position in the configured list is used as its menu item id, e.g.
                    // the third configured item (index 2) is looked up with findItem(2).
                    val bottomNavItems = globalConfigInteractor.getBottomNavigationItems()
                    val pageType = PageType.from(bottomNavItem)
                    val sectionLink = SectionLink(dynamicSection = DynamicSection(
                        pageType = pageType,
                        pageUrl = bottomNavItem.source?.href,
                        pageName = bottomNavItem.label,
                        tabId = bottomNavItem.tabID,
                        showLogo = isAppBarLogoEnabledUseCase(
                            bottomNavItem = bottomNavItem,
                            positionInNavigation = bottomNavItems.indexOf(bottomNavItem),
                            customPageType = pageType
                        )
                    ),
                        deepLink = navLink)
                    val itemIndex = bottomNavItems.indexOf(bottomNavItem)
                    val item = bottomNavigationBar.menu.findItem(itemIndex)
                    // The tab is checked before dispatching, so the bar's highlight matches the
                    // section being shown.
                    if (item != null) {
                        item.isChecked = true
                        dispatchLink(sectionLink, null)
                    } else {
                        // Same first-section fallback as the no-item case, used when the menu has
                        // no entry at that position.
                        activityReference().get()?.let { activity ->
                            activity.lifecycle.coroutineScope.launch {
                                try {
                                    if (shouldNavigate()) {
                                        val firstSectionLink = getFirstSection(navLink)
                                        dispatchLink(firstSectionLink, null)
                                    }
                                } catch (e: Exception) {
                                    analyticsLogger.logException(e)
                                    dispatchLink(ErrorScreenLink, null)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a SectionLink for the first configured bottom-navigation item at position 0, with
     * subLink as its deep link. first() throws on an empty list, and both callers catch that and
     * show the error screen. PageType here comes from the source type, whereas the matched-tab
     * case passes the whole item.
     */
    private fun getFirstSection(subLink: Link): SectionLink {
        return globalConfigInteractor.getBottomNavigationItems().first().let { firstItem ->
            val pageType = PageType.from(firstItem.source?.type)
            SectionLink(
                dynamicSection = DynamicSection(
                    pageType = pageType,
                    pageUrl = firstItem.source?.href,
                    pageName = firstItem.label,
                    tabId = firstItem.tabID,
                    showLogo = isAppBarLogoEnabledUseCase(
                        bottomNavItem = firstItem,
                        positionInNavigation = 0,
                        customPageType = pageType
                    )
                ),
                deepLink = subLink
            )
        }
    }

    /**
     * Only a change from false to true drains the queue. The flag is set before draining, so each
     * replayed navigate dispatches instead of being queued again.
     */
    fun setNavigationReady(ready: Boolean) {
        if (navigationReady != ready) {
            if (ready) {
                navigationReady = ready
                while (pendingNavigations.isNotEmpty()) {
                    pendingNavigations.poll()?.let {
                        navigate(it.link, it.tag)
                    }
                }
            }
        }
        // This covers the change from true to false, so later requests queue until an activity
        // attaches again.
        navigationReady = ready
    }

    /**
     * Back is offered, in this order, to the fragment tagged "my_radio_fragment", the last
     * fragment in the activity's manager and the current tab fragment. The first OnBackListener
     * that returns true consumes the event. Otherwise the back stack is popped, and only if
     * nothing was popped does the base behavior decide.
     */
    override fun onBackPressed(activity: IBehaviorActivity): Boolean {
        val myRadioFragment = activityReference().get()?.supportFragmentManager?.
        findFragmentByTag("my_radio_fragment")
        if (myRadioFragment is OnBackListener
            && myRadioFragment.onBackPressed()
        ) {
            return true
        }
        val fragment = activityReference().get()?.supportFragmentManager?.fragments?.lastOrNull()
        if (fragment is OnBackListener
            && fragment.onBackPressed() == true
        ) {
            return true
        }
        val currentlyAttachedFragment = fragmentTransactionHandler.getCurrentTabFragment()
        return if (currentlyAttachedFragment is OnBackListener
            && currentlyAttachedFragment.onBackPressed() == true
        ) {
            true
        } else {
            // The elvis binds tighter than ||, so with no activity attached this yields false and
            // the base behavior decides.
            activityReference().get()?.supportFragmentManager?.
            popBackStackImmediate() ?: false ||
                    super.onBackPressed(activity)
        }
    }

    companion object {
        val logger = Logger.create(NavigatorBehavior::class)
    }

    /**
     * Injected dependencies are resolved from the global Koin context.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * Navigates to the destination described by [link]: through [nav3Navigator] when Nav3 is
     * enabled and no legacy fragment handles the link, otherwise through the legacy handling.
     *
     * @param link The [Link] describing the destination.
     * @param tag A tag passed along with the navigation request.
     */
    override fun <T : Link> navigate(link: T, tag: String?) {
        // The conditions are tested in this order, so the fragment factory is not consulted when
        // no activity is attached.
        if (navigationModeProvider.isNav3Enabled &&
            (activityReference().get() == null ||
                    linkFragmentFactory.createFragmentFor(link) == null ||
                    linkFragmentFactory.isRootFragment(link))
        ) {
            /* Nav3 navigation is used when:
            * the host activity is not attached
            * there is no legacy fragment corresponding to link
            * the destination is a root fragment
            * Any other navigation request is handled by the below legacy else branch.
            */
            if (link is AppRelaunchLink) activityReference().get()?.finish()

            // Schedule links, and show-episode links with an empty origin, are converted before
            // reaching Nav3, following the same rule as dispatchLink; every other link goes
            // straight to the Nav3 navigator.
            if (link is ScheduleLink) {
                resolveThenNavigateNav3(scheduleLinkTransformer.convertLink(link), link, tag)
            } else if (link is ShowEpisodeLink && link.origin.isEmpty()) {
                resolveThenNavigateNav3(showEpisodeLinkTransformer.convertLink(link), link, tag)
            } else {
                nav3Navigator.navigate(link, tag)
            }
        } else {
            // Any exception from the legacy path is logged with its message and replaced by the
            // error screen. An exception thrown by that second call is not caught here.
            try {
                navigateLegacy(link, tag)
            } catch (ex: Exception) {
                analyticsLogger.logException(Exception(
                    "Unable to handle navigation request: ${ex.message}",
                    ex
                ))
                navigateLegacy(ErrorScreenLink, null)
            }
        }
    }

    override fun onActivityResult(
        activity: IBehaviorActivity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ): Boolean {
        // Only the gate's request code together with the expected result code resumes navigation.
        // The stored link goes back through navigate, so the mode choice and queuing apply again.
        // The result is consumed even when the data or the link is missing.
        if (requestCode == 64882 && resultCode == 64881) {
            data?.let {
                val link = it.getSerializableExtra("SIGN_IN_LINK_KEY") as? Link
                link?.let { safeLink -> navigate(safeLink) }
            }
            return true
        }
        return super.onActivityResult(activity, requestCode, resultCode, data)
    }

    override fun onDestroy(activity: IBehaviorActivity) {
        // Cleared, not disposed: this behavior is shared, and links opened later still deliver.
        disposables.clear()

        super.onDestroy(activity)
    }

    /**
     * Together with onStart and onResume, this keeps the behavior ready from onStart until
     * onPause. Requests arriving between a pause and the next start are queued.
     */
    override fun onPause(activity: IBehaviorActivity) {
        detachActivity(activity)
    }

    override fun onResume(activity: IBehaviorActivity) {
        // Attaching calls setNavigationReady, which flushes anything queued while detached; a null
        // compatActivity leaves the behavior not ready.
        activityReference().set(activity.compatActivity)
        setNavigationReady(activityReference().get() != null)
    }

    override fun onStart(activity: IBehaviorActivity) {
        activityReference().set(activity.compatActivity)
        setNavigationReady(activityReference().get() != null)
    }

    override fun onStop(activity: IBehaviorActivity) {
        detachActivity(activity)
    }

    /**
     * Sets the specified [resultCode] on the attached [FragmentActivity], then closes the activity.
     * When no activity is attached and Nav3 is enabled, delegates to [nav3Navigator].
     *
     * @param resultCode The code which will be returned to the activity which started this one,
     * via [android.app.Activity.onActivityResult].
     */
    override fun setResultAndCloseActivity(resultCode: Int) {
        activityReference().get()?.let {
            it.setResult(resultCode)
            it.finish()
        } ?: run {
            if (navigationModeProvider.isNav3Enabled) {
                nav3Navigator.setResultAndCloseActivity(resultCode)
            }
        }
    }

    /**
     * The holder is cleared only if it still holds this activity, so a late pause or stop of an
     * old activity leaves a newly attached one in place. The loop ends as soon as the clear
     * succeeds or the holder holds another value.
     */
    fun detachActivity(activity: IBehaviorActivity) {
        val currentRef = activityReference()
        val compare = activity.compatActivity
        while (true) {
            val result = currentRef.compareAndSet(compare, null)
            if (result || currentRef.get() != compare)
                break
        }
        setNavigationReady(activityReference().get() != null)
    }

    /**
     * One queued request: the link and tag as given to navigateLegacy. The queue keeps duplicates,
     * and each is replayed.
     */
    internal data class NavigateData(val link: Link, val tag: String?)
}
