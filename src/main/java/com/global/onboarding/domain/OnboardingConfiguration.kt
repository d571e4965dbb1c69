/*
 * Pairs an optional onboarding video with its slides; by default there is neither.
 */
package com.global.onboarding.domain

data class OnboardingConfiguration(
    val video: OnboardingVideoConfiguration? = null,
    val slides: List<OnboardingSlide> = emptyList()
)
