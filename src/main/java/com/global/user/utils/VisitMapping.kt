/*
 * Maps a visit count and gate origin to a Visit label, with null or counts above 3 giving OTHER.
 */
package com.global.user.utils

import com.global.core.SignInGateOrigin
import com.global.user.utils.Visit.*

fun visitTypeMapping(numberOfVisits: Int?, origin: SignInGateOrigin): Visit {
    return when (numberOfVisits) {
        // For counts 0 to 2, an ENCOURAGEMENT origin shifts the label one stage later; for
        // example, 1 gives TRIAL_2 instead of TRIAL_1.
        0 -> {
            if (origin == SignInGateOrigin.ENCOURAGEMENT) TRIAL_1
            else ONBOARDING
        }
        1 -> {
            if (origin == SignInGateOrigin.ENCOURAGEMENT) TRIAL_2
            else TRIAL_1
        }
        2 -> {
            if (origin == SignInGateOrigin.ENCOURAGEMENT) TRIAL_3
            else TRIAL_2
        }
        // Only a HARD_GATE origin turns the fourth visit into HARD_GATE_EVENT.
        3 -> {
            if (origin == SignInGateOrigin.HARD_GATE) HARD_GATE_EVENT
            else TRIAL_3
        }
        else -> OTHER
    }
}
