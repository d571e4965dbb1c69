package com.global.onboarding.domain

/**
 * Onboarding video configuration with compact, medium and extended variants
 */
data class OnboardingVideoConfiguration(
    val compact: OnboardingVideo = OnboardingVideo(),
    val medium: OnboardingVideo = OnboardingVideo(),
    val extended: OnboardingVideo = OnboardingVideo()
)
