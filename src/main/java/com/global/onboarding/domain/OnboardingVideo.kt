/*
 * Wraps the url of one onboarding video variant, which defaults to empty.
 */
package com.global.onboarding.domain

data class OnboardingVideo(
    val url: String = ""
)
