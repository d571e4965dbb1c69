/*
 * Labels each sign-in gate visit stage with a display string.
 */
package com.global.user.utils

enum class Visit(val value: String) {
    ONBOARDING("Onboarding"),
    TRIAL_1("Trial 1"),
    TRIAL_2("Trial 2"),
    TRIAL_3("Trial 3"),
    HARD_GATE_EVENT("Hard Gate"),
    OTHER("Other"),
}
