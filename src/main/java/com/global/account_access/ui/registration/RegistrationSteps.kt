package com.global.account_access.ui.registration

import com.global.guacamole.data.signin.Country

/**
 * The order of the registration steps and how far along each one is. The postcode step is only
 * for accounts in the UK.
 */
internal class RegistrationSteps {

    /** The progress shown once the last step is done. */
    val lastProgress: RegistrationProgress
        get() = progressOf(RegistrationRoute.FINISHING_UP)

    /** Where to go after [route] with [state] as it is now. */
    fun nextRoute(route: RegistrationRoute, state: RegistrationState): RegistrationSideEffects.Navigate {
        val remaining = stepOrder.drop(stepOrder.indexOf(route) + 1)
        val next = remaining.firstOrNull { it != RegistrationRoute.POSTCODE || state.country.value == Country.UK.code }
            ?: RegistrationRoute.FINISHING_UP
        return RegistrationSideEffects.Navigate(next, progressOf(next))
    }

    private fun progressOf(route: RegistrationRoute) = RegistrationProgress(stepOrder.indexOf(route), stepOrder.size)

    companion object {
        val stepOrder: List<RegistrationRoute> = listOf(
            RegistrationRoute.EMAIL,
            RegistrationRoute.PASSWORD,
            RegistrationRoute.NAME,
            RegistrationRoute.DATE_OF_BIRTH,
            RegistrationRoute.GENDER,
            RegistrationRoute.COUNTRY,
            RegistrationRoute.POSTCODE,
            RegistrationRoute.FINISHING_UP,
        )
    }
}

/** The navigation route of this step, with the progress as its arguments. */
internal fun RegistrationRoute.routeWithProgress(): String = "$screen?current={current}&total={total}"

/** The route to navigate to for this step at [progress]. */
internal fun RegistrationRoute.withProgress(progress: RegistrationProgress): String =
    "$screen?current=${progress.current}&total=${progress.total}"
