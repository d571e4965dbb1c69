/*
 * Drives Nav3Navigator against a real Navigator through a router whose navigateTo and navigateBack
 * forward to that navigator. The sign-in state lives in one BehaviorSubject, which both the
 * sign-in model and requiresSignIn read. Each test navigates to the link and settles pending work,
 * then changes the sign-in state or leaves the gate. It settles again before checking the
 * navigator's current screen.
 */
package com.global.navigation

import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import com.global.guacamole.data.bff.navigation.Link
import com.global.navigation.api.Router
import com.global.navigation.api.data.NavigationTab
import com.global.navigation.api.screens.AccountAccessFlow
import com.global.navigation.api.screens.Screen
import com.global.navigation.impl.domain.AuthVerificationNavigation
import com.global.navigation.impl.domain.LinkSideEffectHandler
import com.global.navigation.impl.domain.Nav3Navigator
import com.global.navigation.impl.domain.Navigator
import com.global.user.models.SignInState
import com.global.user.models.SignInUserModel
import io.mockk.every
import io.mockk.mockk
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A link only a signed-in user may open puts the account gate up: signing in opens the link, and
 * leaving the gate without signing in drops it, so a later sign-in opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
class GatedLinkTest {
    private val link = Link("/gated")
    /**
     * Starts signed out, so requiresSignIn answers true on the first navigate. The subject replays
     * its latest value to anything subscribing to signInStateObservable.
     */
    private val state = BehaviorSubject.createDefault(SignInState.SIGNED_OUT)
    /**
     * One tab whose root is Screen.Loading, which is what currentScreen shows once everything
     * pushed above it is popped.
     */
    private val navigator = Navigator().apply { initialize(listOf(NavigationTab("home", Screen.Loading))) }
    private val router = mockk<Router>(relaxed = true).also { router ->
        every { router.navigateTo(any(), any()) } answers { navigator.navigateTo(firstArg(), secondArg()) }
        every { router.navigateBack() } answers { navigator.navigateBack() }
    }
    private val nav3 = Nav3Navigator(
        RuntimeEnvironment.getApplication(), router,
        mockk { every { createIntent(any()) } returns null },
        mockk<LinkSideEffectHandler> { every { handle(any()) } returns false },
        mockk<AuthVerificationNavigation> {
            // Reads the subject at call time, so the same link needs sign-in before
            // onNext(SIGNED_IN) and not after.
            every { requiresSignIn(any<Link>()) } answers { state.value != SignInState.SIGNED_IN }
            every { shouldAppendAuthVerificationToken(any()) } returns false
        },
        mockk<SignInUserModel> { every { signInStateObservable } returns state },
        mockk(relaxed = true), mockk(relaxed = true), emptyList(), navigator, mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
    )

    /**
     * Sends snapshot apply notifications first so state written during navigation is observed,
     * then runs whatever that queued on the main looper.
     */
    private fun settle() {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun signingInAtTheGateOpensTheLink() {
        nav3.navigate(link)
        settle()
        assertTrue(navigator.currentScreen is AccountAccessFlow.AccountGateScreen)

        state.onNext(SignInState.SIGNED_IN)
        settle()

        assertEquals(link, (navigator.currentScreen as? Screen.LinkScreen)?.link)
    }

    @Test
    fun aLaterSignInDoesNotOpenALinkWhoseGateWasLeft() {
        nav3.navigate(link)
        settle()
        // Goes back through the router, as leaving the gate would, so the pop reaches the same
        // navigator.
        router.navigateBack()
        settle()

        state.onNext(SignInState.SIGNED_IN)
        settle()

        assertEquals(Screen.Loading, navigator.currentScreen)
    }
}
