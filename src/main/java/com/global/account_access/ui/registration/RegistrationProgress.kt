/*
 * Models registration step progress as a fraction.
 */
package com.global.account_access.ui.registration

data class RegistrationProgress(val current: Int, val total: Int) {
    companion object {
        val MAX = RegistrationProgress(
            current = RegistrationSteps.stepOrder.size,
            total = RegistrationSteps.stepOrder.size
        )
    }

    fun asPercentileFloat(): Float {
        // Adds one to both values, so current 2 of total 5 gives 3/6 = 0.5, and MAX gives 1.0.
        return (current.toFloat() + 1) / (total + 1)
    }
}
