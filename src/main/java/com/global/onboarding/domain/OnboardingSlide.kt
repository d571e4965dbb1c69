/*
 * Title and subtitle for one onboarding slide, taken from the global config.
 */
package com.global.onboarding.domain

data class OnboardingSlide(
    val title: String,
    val subtitle: String
)
