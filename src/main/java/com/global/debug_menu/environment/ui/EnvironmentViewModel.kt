/*
 * Drives a debug screen for choosing the mobile BFF, car BFF, Gigya and RevCat environments. It
 * holds a draft selection in Orbit state and writes it out only when Apply is handled. The
 * starting selection is read once at construction and is the baseline for both Reset and change
 * detection. Each select intent copies the draft, recomputes its issues and compares it with that
 * baseline.
 */
package com.global.debug_menu.environment.ui

import com.global.debug_menu.api.domain.BffConfigurationHelper
import com.global.debug_menu.api.domain.BffEnvironment
import com.global.debug_menu.api.domain.CarBffEnvironment
import com.global.debug_menu.api.domain.GigyaConfigurationHelper
import com.global.debug_menu.api.domain.GigyaEnvironment
import com.global.debug_menu.api.domain.OnEnvironmentAppliedHandler
import com.global.debug_menu.environment.data.EnvironmentSelection
import com.global.debug_menu.environment.domain.EnvironmentIssue
import com.global.debug_menu.environment.domain.GetEnvironmentIssuesUseCase
import com.global.monetization.domain.MonetisationApiKeyProvider
import com.global.monetization.domain.MonetisationApiKeyProvider.Env
import com.global.mvi.MviViewModel
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.viewmodel.container

internal class EnvironmentViewModel(
    private val bffConfigurationHelper: BffConfigurationHelper,
    private val monetisationApiKeyProvider: MonetisationApiKeyProvider,
    private val gigyaConfigurationHelper: GigyaConfigurationHelper,
    private val getEnvironmentIssuesUseCase: GetEnvironmentIssuesUseCase,
    private val onEnvironmentAppliedHandler: OnEnvironmentAppliedHandler,
) : MviViewModel<EnvironmentViewModel.Intent, EnvironmentViewModel.State, Nothing>() {

    /**
     * Baseline read once. A null RevCat environment from the provider falls back to PROD, so the
     * field is never null.
     */
    private val selection = EnvironmentSelection(
        mobileBff = bffConfigurationHelper.getMobileEnvironment(),
        carBff = bffConfigurationHelper.getCarEnvironment(),
        gigya = gigyaConfigurationHelper.getGigyaEnvironment(),
        revCat = monetisationApiKeyProvider.getEnv() ?: Env.PROD
    )

    override val container: Container<State, Nothing> = container(
        State(
            selection = selection,
            issues = getEnvironmentIssuesUseCase(selection),
            // The initial selection never differs from itself
            hasChanges = selection != selection
        )
    )

    sealed interface Intent {

        data class SelectMobileBff(
            val environment: BffEnvironment
        ) : Intent

        data class SelectCarBff(
            val environment: CarBffEnvironment
        ) : Intent

        data class SelectGigya(
            val environment: GigyaEnvironment
        ) : Intent

        data class SelectRevCat(
            val environment: Env
        ) : Intent

        data object Reset : Intent

        data object Apply : Intent
    }

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.SelectMobileBff -> selectSelection { it.copy(mobileBff = intent.environment) }
            is Intent.SelectCarBff -> selectSelection { it.copy(carBff = intent.environment) }
            is Intent.SelectGigya -> selectSelection { it.copy(gigya = intent.environment) }
            is Intent.SelectRevCat -> selectSelection { it.copy(revCat = intent.environment) }
            // Goes through the same path as a select, so issues are recomputed and hasChanges
            // returns to false.
            Intent.Reset -> selectSelection { this@EnvironmentViewModel.selection }
            // Persists the draft in state, not the baseline, and calls the handler only after all
            // four values are written. The baseline field is never updated, so later hasChanges
            // checks still compare against the values read at construction.
            Intent.Apply -> intent {
                saveSelection(state.selection)
                onEnvironmentAppliedHandler.invoke()
            }
        }
    }

    data class State(
        val selection: EnvironmentSelection,
        val issues: Set<EnvironmentIssue>,
        val hasChanges: Boolean
    )

    /**
     * Writes one value per helper in a fixed order: mobile, car, RevCat, then Gigya.
     */
    private suspend fun saveSelection(selection: EnvironmentSelection) {
        bffConfigurationHelper.setMobileEnvironment(selection.mobileBff)
        bffConfigurationHelper.setCarEnvironment(selection.carBff)
        monetisationApiKeyProvider.setEnv(selection.revCat)
        gigyaConfigurationHelper.setGigyaEnvironment(selection.gigya)
    }

    /**
     * hasChanges compares all four fields through data class equality. For example, changing only
     * Gigya away from the baseline gives true, and choosing the baseline Gigya again gives false.
     */
    private fun stateFor(selection: EnvironmentSelection) = State(
        selection = selection,
        issues = getEnvironmentIssuesUseCase(selection),
        hasChanges = selection != this.selection
    )

    /**
     * The change reads state.selection inside the intent, so it builds on the latest draft rather
     * than on a captured copy.
     */
    private fun selectSelection(change: (EnvironmentSelection) -> EnvironmentSelection) {
        intent {
            reduce { stateFor(change(state.selection)) }
        }
    }
}
