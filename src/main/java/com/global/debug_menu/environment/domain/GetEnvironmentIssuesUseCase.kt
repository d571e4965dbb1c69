package com.global.debug_menu.environment.domain

import com.global.debug_menu.api.domain.BffEnvironment
import com.global.debug_menu.api.domain.CarBffEnvironment
import com.global.debug_menu.environment.data.EnvironmentSelection
import com.global.monetization.domain.MonetisationApiKeyProvider

/**
 * isDebugBuild only affects the PROD RevenueCat check.
 */
class GetEnvironmentIssuesUseCase(private val isDebugBuild: Boolean) {

    /**
     * Holds zero to two issues: at most one RevenueCat issue, plus an optional BFF mismatch. For
     * example, a release build with mobile LIVE, car DEV and RevenueCat PROD yields
     * CAR_MONETISATION_BROKEN and BFF_MOBILE_CAR_MISMATCH.
     */
    operator fun invoke(selection: EnvironmentSelection): Set<EnvironmentIssue> = buildSet {
        val primary = revCatPrimaryIssue(selection)

        if (primary != null) {
            add(primary)
        }

        val mismatch = bffMobileCarMismatch(selection)

        if (mismatch != null) {
            add(mismatch)
        }
    }

    /**
     * The single revenue-cat check. A debug build must not point RevenueCat at PROD, which reports
     * [EnvironmentIssue.PROD_REV_CAT_ON_DEBUG]. Otherwise RevenueCat has to match the mobile BFF
     * first and then the car BFF.
     *
     * Staging has no RevenueCat counterpart, so a staging mobile BFF always reports
     * [EnvironmentIssue.MOBILE_MONETISATION_BROKEN].
     */
    private fun revCatPrimaryIssue(selection: EnvironmentSelection): EnvironmentIssue? = when {
        isDebugBuild && selection.revCat == MonetisationApiKeyProvider.Env.PROD -> EnvironmentIssue.PROD_REV_CAT_ON_DEBUG
        !isMobileRevCatIntegrityValid(selection) -> EnvironmentIssue.MOBILE_MONETISATION_BROKEN
        !isCarRevCatIntegrityValid(selection) -> EnvironmentIssue.CAR_MONETISATION_BROKEN
        else -> null
    }

    private fun isMobileRevCatIntegrityValid(selection: EnvironmentSelection): Boolean = when (selection.mobileBff) {
        BffEnvironment.LIVE -> selection.revCat == MonetisationApiKeyProvider.Env.PROD
        BffEnvironment.DEV -> selection.revCat == MonetisationApiKeyProvider.Env.DEV
        BffEnvironment.STAGING -> false
    }

    /**
     * Exhaustive when: a new CarBffEnvironment value won't compile until it is mapped here.
     */
    private fun isCarRevCatIntegrityValid(selection: EnvironmentSelection): Boolean = when (selection.carBff) {
        CarBffEnvironment.LIVE -> selection.revCat == MonetisationApiKeyProvider.Env.PROD
        CarBffEnvironment.DEV -> selection.revCat == MonetisationApiKeyProvider.Env.DEV
    }

    // The car BFF has no staging environment, so a staging mobile BFF never matches it.
    private fun bffMobileCarMismatch(selection: EnvironmentSelection): EnvironmentIssue? = when (selection.mobileBff) {
        BffEnvironment.LIVE ->
            if (selection.carBff != CarBffEnvironment.LIVE) EnvironmentIssue.BFF_MOBILE_CAR_MISMATCH else null
        BffEnvironment.DEV ->
            if (selection.carBff != CarBffEnvironment.DEV) EnvironmentIssue.BFF_MOBILE_CAR_MISMATCH else null
        BffEnvironment.STAGING -> EnvironmentIssue.BFF_MOBILE_CAR_MISMATCH
    }
}
