/*
 * Lists the conflicts between selected environments that the environment screen can flag, each
 * pairing a string resource label with a severity.
 */
package com.global.debug_menu.environment.domain

import androidx.annotation.StringRes
import com.global.player.R

/** A conflict between the selected environments, shown under the selectors with [label]. */
enum class EnvironmentIssue(@StringRes val label: Int, val severity: Severity) {
    PROD_REV_CAT_ON_DEBUG(R.string.environment_issue_prod_rev_cat_on_debug, Severity.CRITICAL),
    MOBILE_MONETISATION_BROKEN(R.string.environment_issue_mobile_monetisation_broken, Severity.CRITICAL),
    CAR_MONETISATION_BROKEN(R.string.environment_issue_car_monetisation_broken, Severity.WARNING),
    BFF_MOBILE_CAR_MISMATCH(R.string.environment_issue_bff_mobile_car_mismatch, Severity.WARNING);

    /**
     * WARNING is declared before CRITICAL, so comparing two severities by ordinal ranks CRITICAL
     * higher.
     */
    enum class Severity { WARNING, CRITICAL }
}
