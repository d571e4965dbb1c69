/*
 * Turns each Link into a destination: a Compose screen on the router's back stacks, a bottom-tab
 * deep link, a separate activity, or a generic link screen. navigate runs checks in a fixed order:
 * the side-effect handler, then special link kinds, then the sign-in gate, then the optional
 * asynchronous auth-token step, then routing. Routing tries a bottom tab first and falls back to
 * routeLink. Asynchronous steps run on the injected scope, which by default uses the main
 * dispatcher and a supervisor job, so one failed launch does not cancel the others.
 */
package com.global.navigation.impl.domain

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.snapshotFlow

import com.global.analytics.api.AnalyticsLogger
import com.global.core.SignInGateOrigin
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.navigation.LinkType
import com.global.guacamole.navigation.INavigator
import com.global.navigation.DynamicSection
import com.global.navigation.PageType
import com.global.navigation.api.Router
import com.global.navigation.api.screens.AccountAccessFlow
import com.global.navigation.api.screens.Screen
import com.global.navigation.api.screens.ScreenFactory
import com.global.navigation.deeplink.NavigationLinkMapper
import com.global.navigation.deeplink.api.FindBottomNavItemUseCase
import com.global.navigation.domain.ActivityIntentFactory
import com.global.navigation.links.AppRelaunchLink
import com.global.navigation.links.LiveLink
import com.global.navigation.links.MainActivityLink
import com.global.navigation.links.SectionLink
import com.global.navigation.links.SequentialNavigationLink
import com.global.navigation.sequential.SequentialNavigation
import com.global.splash_screen.api.SplashOrchestrator
import com.global.user.models.SignInState
import com.global.user.models.SignInUserModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.awaitFirst

class Nav3Navigator(
    private val applicationContext: Context,
    private val router: Router,
    private val intentFactory: ActivityIntentFactory,
    private val sideEffectHandler: LinkSideEffectHandler,
    private val authVerificationNavigation: AuthVerificationNavigation,
    private val signInUserModel: SignInUserModel,
    private val splashOrchestrator: SplashOrchestrator,
    private val analyticsLogger: AnalyticsLogger,
    private val screenFactories: List<ScreenFactory>,
    private val navigator: Navigator,
    private val findBottomNavItem: FindBottomNavItemUseCase,
    private val navigationLinkMapper: NavigationLinkMapper,
    private val sequentialNavigation: SequentialNavigation,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob()),
) : INavigator {

    /**
     * Pre-incremented at each use, so the first stamped screen gets 1 and two navigations to the
     * same link carry different nonces.
     */
    private var deepLinkNonce: Long = 0

    override fun <T : Link> navigate(link: T, tag: String?) {
        // A true result means the handler consumed the link, and nothing is navigated.
        if (sideEffectHandler.handle(link)) return

        when (link) {
            is SequentialNavigationLink -> {
                // Starting the sequence suspends, so it is launched and navigate returns at once.
                scope.launch { sequentialNavigation.start(link) }
                return
            }
            is MainActivityLink -> {
                router.goToRoot()
                return
            }
            is AppRelaunchLink -> {
                splashOrchestrator.restart()
                return
            }
        }
        if (authVerificationNavigation.requiresSignIn(link)) {
            // Resume the gated link once the user has signed in; leaving the gate without signing
            // in drops it.
            scope.launch {
                // Waits for the first SIGNED_IN emission, or for the gate to leave every stack.
                // On the main thread, Main.immediate starts this before the gate screen below is
                // pushed.
                val signedIn = runCatching {
                    // first() takes whichever flow emits first. dropWhile skips the false values
                    // seen before the gate is on a stack, so only a later change from true to
                    // false yields false. Without it the race would end at once with false and the
                    // link would be dropped.
                    merge(
                        signInUserModel.signInStateObservable.asFlow()
                            .filter { it == SignInState.SIGNED_IN }
                            .map { true },
                        snapshotFlow { navigator.backStacks.values.any { stack -> stack.any { it is AccountAccessFlow.AccountGateScreen } } }
                            .dropWhile { !it }
                            .filter { !it }
                            .map { false },
                    ).first()
                }.onFailure {
                    // An error in either flow is logged and counts as not signed in, so the link
                    // is not resumed.
                    analyticsLogger.logException(
                        IllegalStateException("Failed to observe sign-in state for gated link resume", it)
                    )
                }.getOrDefault(false)
                // Re-entering navigate runs every check again, including the side-effect handler
                // and sign-in check, and does not pass the original tag.
                if (signedIn) navigate(link)
            }
            // Pushed after the launch so that the watcher is already collecting when the gate
            // appears.
            router.navigateTo(AccountAccessFlow.AccountGateScreen(SignInGateOrigin.HARD_GATE))
            return
        }
        if (authVerificationNavigation.shouldAppendAuthVerificationToken(link)) {
            scope.launch {
                val tokenizedLink = runCatching {
                    // Any error from the token request falls back to the original, untokenized
                    // link.
                    authVerificationNavigation.appendAuthVerificationToken(link).awaitFirst()
                }.getOrElse { link }
                // Uses the same tab-then-route order as the synchronous path below.
                if (!deepLinkToBottomTab(tokenizedLink)) routeLink(tokenizedLink)
            }
            return
        }
        if (!deepLinkToBottomTab(link)) routeLink(link)
    }

    private fun routeLink(link: Link) {
        // Factory order matters: the first factory returning a non-null screen wins.
        val screen = screenFactories.firstNotNullOfOrNull { factory -> factory.screenFor(link) }
        if (screen != null) {
            if (screen.selectsOwningBottomNavTab) {
                // If no tab owns this screen as its root, it is pushed as a child on the current
                // stack instead.
                if (!navigator.selectTabForRoot(screen)) {
                    router.navigateTo(screen.asPushedChild())
                }
            } else {
                router.navigateTo(screen)
            }
        } else {
            val factoryResult = intentFactory.createIntent(link)
            if (factoryResult != null) {
                val intent = factoryResult.intent
                // Needed because the activity is started from the application context rather than
                // from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                applicationContext.startActivity(intent)
            } else {
                // Last resort when no screen factory or intent factory recognises the link.
                router.navigateTo(Screen.LinkScreen(link).withDeepLinkNonce(++deepLinkNonce))
            }
        }
    }

    private fun deepLinkToBottomTab(link: Link): Boolean {
        // Prefers the universal-link target. Failing that, a LiveLink is rebuilt as a LIVE link
        // from its href. Any other link, or universal-link info with no link, returns false.
        val externalLink = (if (link.universalLinkInfo != null) link.universalLinkInfo?.link
            else (link as? LiveLink)?.let { Link(it.href, LinkType.LIVE) })
            ?: return false
        val bottomNavItem = findBottomNavItem(externalLink) ?: return false
        // Wraps the tab's section with the mapped deep link so that the screen factories can build
        // the tab content.
        val synthetic = SectionLink(
            dynamicSection = DynamicSection(PageType.from(bottomNavItem), bottomNavItem.source?.href, bottomNavItem.label, bottomNavItem.tabID, false),
            deepLink = navigationLinkMapper.map(externalLink),
        )
        // The nonce is bumped only when a factory produces a screen, because the safe call skips
        // the increment on null.
        val screen = screenFactories.firstNotNullOfOrNull { it.screenFor(synthetic) }?.withDeepLinkNonce(++deepLinkNonce)
            ?: return false
        // A false result sends navigate on to routeLink.
        return navigator.deepLinkToTab(bottomNavItem.tabID, screen)
    }

    override fun closeActivity() {
        // Closing is mapped to a back navigation on the router rather than to finishing an
        // activity.
        router.navigateBack()
    }

    override fun setResultAndCloseActivity(resultCode: Int) {
        router.navigateBack()
    }
}
