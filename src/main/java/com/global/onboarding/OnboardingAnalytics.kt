/*
 * Declares the analytics events the onboarding flow reports: a carousel skip.
 */
package com.global.onboarding

interface OnboardingAnalytics {
    fun logCarouselSkipped()
}
