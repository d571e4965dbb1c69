package com.global.splash_screen.api

/**
 * Host splash ekraninin render ettigi state.
 *
 * @property isContentReady
 *  Splash ekraninin arkasindaki icerigin hazir olup olmadigi.
 */
data class SplashState(
    val isContentReady: Boolean = false,
)
