/*
 * Decides whether to gate the user behind sign-in, using the remote sign-in config plus locally
 * stored flags and a visit count. Every state getter goes through resolveGateState, which reads
 * preferences on each call. Results therefore change once incrementTotalVisits updates the count.
 * signInGateState uses the first config emission, while the other getters read the config
 * synchronously.
 */
package com.global.user.utils

import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.signin.HardGateReasonDTO
import com.global.guacamole.data.signin.HardGateScreenDTO
import com.global.guacamole.storage.UserPreferences
import io.reactivex.rxjava3.core.Single
import kotlin.random.Random

interface SignInGateManager {
    val reasons: List<HardGateReasonDTO>
    val totalVisits: Int
    val signInGateState: Single<SignInGateState>
    val screenData: HardGateScreenDTO?
    val isHardGateEnabled: Boolean
    fun incrementTotalVisits()

    class Impl(
        private val preferences: UserPreferences,
        private val featureFlagProvider: FeatureFlagProvider,
        private val globalConfigInteractor: GlobalConfigInteractor
    ) : SignInGateManager {

        // Missing reasons become an empty list, never null.
        override val reasons: List<HardGateReasonDTO>
            get() = globalConfigInteractor.features.signIn.reasons.orEmpty()

        override val screenData: HardGateScreenDTO?
            get() {
                val freeVisits = globalConfigInteractor.features.signIn.freeVisits
                // True only while the stored count is 0.
                val isOnboarding = totalVisits == noVisits
                // All screens except the first and the last one
                val middleScreens = globalConfigInteractor.features.signIn.screens
                    ?.drop(1)
                    ?.dropLast(1)

                // Onboarding shows the first configured screen. Later visits pick a random screen,
                // excluding the first and last, or null if there are none. An empty list makes get(0) throw.
                fun getEncouragementData(): HardGateScreenDTO? {
                    return when {
                        isOnboarding -> {
                            globalConfigInteractor.features.signIn.screens?.get(0)
                        }
                        else -> {
                            // With four screens only the second and third are candidates, so the
                            // first and last never appear after onboarding.
                            middleScreens?.randomOrNull(Random)
                        }
                    }
                }

                fun getOtherData(): HardGateScreenDTO? = null

                return when (resolveGateState(freeVisits)) {
                    SignInGateState.NO_GATE -> getOtherData()
                    SignInGateState.HARD_GATE -> getOtherData()
                    SignInGateState.ENCOURAGEMENT -> getEncouragementData()
                }
            }

        override val totalVisits: Int
            get() = preferences.hardSignInGateTotalCount.get()

        // This is what moves totalVisits toward freeVisits.
        override fun incrementTotalVisits() {
            preferences.hardSignInGateTotalCount.apply {
                put(get() + 1)
            }
        }

        // An error or an empty stream falls back to 0 free visits. Since any count is at least 0,
        // that gives HARD_GATE unless gating is disabled.
        override val signInGateState: Single<SignInGateState>
            get() = globalConfigInteractor.featuresObservable
                    .map { it.signIn.freeVisits }
                    .firstOrError()
                    .onErrorReturn { noVisits }
                    .map { resolveGateState(it) }

        override val isHardGateEnabled: Boolean
            get() {
                // A NullPointerException while reading the config falls back to 0, giving
                // HARD_GATE unless gating is disabled.
                val freeVisits =
                    try {
                        globalConfigInteractor.features.signIn.freeVisits
                    } catch (e: NullPointerException) {
                        noVisits
                    }
                return when (resolveGateState(freeVisits)) {
                    SignInGateState.ENCOURAGEMENT,
                    SignInGateState.NO_GATE -> false
                    SignInGateState.HARD_GATE -> true
                }
            }

        // The stored signInState flag or freeVisits of -1 disables gating before anything else.
        // Then the mandate flag, reaching freeVisits, or a past sign-in forces the hard gate. For
        // example, freeVisits 3 with 2 visits and no flags gives ENCOURAGEMENT; after one
        // increment, 3 >= 3 gives HARD_GATE.
        private fun resolveGateState(freeVisits: Int): SignInGateState {
            val epgGating = preferences.signInState.get()
            return when {
                epgGating || noGatingApplies(freeVisits) -> {
                    SignInGateState.NO_GATE
                }
                featureFlagProvider.isEnabled(Feature.MANDATE_SIGN_UP)
                        || totalVisits >= freeVisits
                        || preferences.hasSignedIn.get() -> {
                    SignInGateState.HARD_GATE
                }
                else -> {
                    SignInGateState.ENCOURAGEMENT
                }
            }
        }

        private fun noGatingApplies(freeVisits: Int) = freeVisits == -1

        companion object {
            const val noVisits = 0
        }
    }

    enum class SignInGateState {
        NO_GATE, ENCOURAGEMENT, HARD_GATE
    }
}
