/*
 * Builds SignInGateManager.Impl directly over real UserPreferences backed by Robolectric shared
 * preferences, a mocked feature-flag provider and a config mock, and reads its gate state for
 * different stored values and free-visit counts. Every gate in a test shares the same preferences
 * and flags, so each case that changes a stored value or stub sets it back before the next case
 * relies on it.
 */
package com.global.user.utils

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.menu.GlobalFeaturesDTO
import com.global.guacamole.data.signin.HardGateScreenDTO
import com.global.guacamole.storage.SharedPreferencesDataStore
import com.global.guacamole.storage.UserPreferences
import com.global.user.utils.SignInGateManager.SignInGateState
import io.mockk.every
import io.mockk.mockk
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Which sign-in gate a signed-out user meets: none when the config turns gating off (-1 free
 * visits) or someone is signed in; the hard gate once the free visits are used, after a sign-out
 * on this device, or when sign-up is mandated; otherwise the encouraging gate.
 */
@RunWith(RobolectricTestRunner::class)
class SignInGateRulesTest {
    /**
     * Backed by a named shared-preferences file; Robolectric gives each test a fresh application,
     * so stored values do not carry over between tests.
     */
    private val preferences = UserPreferences(
        SharedPreferencesDataStore(ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("gate-rules", 0))
    )
    /**
     * A strict mock answers only this stubbed flag; any other flag the manager asked for would
     * make the mock throw.
     */
    private val flags = mockk<FeatureFlagProvider> { every { isEnabled(Feature.MANDATE_SIGN_UP) } returns false }

    /**
     * Builds a new manager over the shared preferences and flags with a config whose features
     * report the given free visits, and waits synchronously for its gate state.
     */
    private fun gate(freeVisits: Int): SignInGateState {
        // Relaxed, so every other feature keeps a default value while freeVisits follows the
        // argument.
        val features = mockk<GlobalFeaturesDTO>(relaxed = true) { every { signIn.freeVisits } returns freeVisits }
        val config = mockk<GlobalConfigInteractor> { every { featuresObservable } returns Observable.just(features) }
        // Observable.just supplies the features at once, so blockingGet returns without waiting on
        // anything.
        return SignInGateManager.Impl(preferences, flags, config).signInGateState.blockingGet()
    }

    @Test
    fun gateFollowsConfigVisitsAndAccount() {
        // Nothing stored and three free visits give the encouraging gate.
        assertEquals(SignInGateState.ENCOURAGEMENT, gate(freeVisits = 3))
        assertEquals(SignInGateState.NO_GATE, gate(freeVisits = -1))

        // A stored total of 3 with three free visits means the visits are used up.
        preferences.hardSignInGateTotalCount.put(3)
        assertEquals(SignInGateState.HARD_GATE, gate(freeVisits = 3))
        // Resets the shared preference before the next case.
        preferences.hardSignInGateTotalCount.put(0)

        // Has signed in before but is not signed in now, meaning a sign-out on this device.
        preferences.hasSignedIn.put(true)
        assertEquals(SignInGateState.HARD_GATE, gate(freeVisits = 3))
        // Signed in now, so no gate applies even though hasSignedIn is also true.
        preferences.signInState.put(true)
        assertEquals(SignInGateState.NO_GATE, gate(freeVisits = 3))
        // Clears both stored values so the flag case below starts from a signed-out user who never
        // signed in.
        preferences.signInState.put(false)
        preferences.hasSignedIn.put(false)

        // Restubbing replaces the earlier answer for all later calls on the same mock.
        every { flags.isEnabled(Feature.MANDATE_SIGN_UP) } returns true
        assertEquals(SignInGateState.HARD_GATE, gate(freeVisits = 3))
    }

    @Test
    fun encouragementWithoutMiddleScreensHasNoScreenData() {
        val features = mockk<GlobalFeaturesDTO>(relaxed = true) {
            every { signIn.freeVisits } returns 3
            // Configures exactly two screens.
            every { signIn.screens } returns listOf(HardGateScreenDTO(), HardGateScreenDTO())
        }
        // screenData reads the features property, not featuresObservable; this@mockk picks the
        // config's property over the local val of the same name.
        val config = mockk<GlobalConfigInteractor> { every { this@mockk.features } returns features }
        // One of three free visits used puts the user in the encouraging stage.
        preferences.hardSignInGateTotalCount.put(1)
        assertNull(SignInGateManager.Impl(preferences, flags, config).screenData)
        // Resets the shared count for anything that runs later.
        preferences.hardSignInGateTotalCount.put(0)
    }
}
