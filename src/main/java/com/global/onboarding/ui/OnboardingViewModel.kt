/*
 * Runs the onboarding carousel screen as an Orbit MVI view model. Its state holds the onboarding
 * configuration, which is replaced by each value the use case's stream emits. The skip and
 * last-next intents both mark the onboarding pages as done in preferences and then post one
 * Navigate side effect. Skip also logs an analytics event.
 */
package com.global.onboarding.ui

import com.global.guacamole.storage.Preferences
import com.global.mvi.MviViewModel
import com.global.onboarding.OnboardingAnalytics
import com.global.onboarding.domain.GetOnboardingConfigurationUseCase
import com.global.onboarding.domain.OnboardingConfiguration

import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await

import org.orbitmvi.orbit.viewmodel.container

internal class OnboardingViewModel(
    private val onboardingConfigurationUseCase: GetOnboardingConfigurationUseCase,
    private val preferences: Preferences,
    private val onboardingAnalytics: OnboardingAnalytics,
) :
    MviViewModel<OnboardingViewModel.Intent, OnboardingViewModel.State, OnboardingViewModel.SideEffect>() {

    /**
     * The setup block turns the use case's Rx source into a Flow and collects it, so State keeps
     * its default configuration until the first emission arrives.
     */
    override val container = container<State, SideEffect>(State()) {
        onboardingConfigurationUseCase()
            .asFlow()
            .collect {
                reduce {
                    state.copy(
                        configuration = it,
                    )
                }
            }
    }

    internal sealed interface Intent {
        data object OnSkipClicked : Intent
        data object OnLastNextClicked : Intent
    }

    internal data class State(
        val configuration: OnboardingConfiguration = OnboardingConfiguration(),
    )

    internal sealed interface SideEffect {
        data object Navigate : SideEffect
    }

    override fun handleIntent(intent: Intent) {
        when (intent) {
            Intent.OnSkipClicked -> intent {
                onboardingAnalytics.logCarouselSkipped()
                // Awaiting the write before posting Navigate means the done flag is stored before
                // the screen moves on.
                preferences.onboardingPagesDone.put(true).await()
                postSideEffect(SideEffect.Navigate)
            }

            // Unlike skip, finishing through the last page logs no analytics event.
            Intent.OnLastNextClicked -> intent {
                preferences.onboardingPagesDone.put(true).await()
                postSideEffect(SideEffect.Navigate)
            }
        }
    }
}
