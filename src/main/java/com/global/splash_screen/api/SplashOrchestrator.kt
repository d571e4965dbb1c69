package com.global.splash_screen.api

import android.content.Intent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Splash akisini yoneten davranis sozlesmesi. Akisindan cikan blocker yonlendirmesini
 * intent olarak yayimlar ([navigationIntents]) ve [state]'i expose eder.
 */
interface SplashOrchestrator {
    /**
     * As a StateFlow this always holds a value, so new collectors immediately get the latest
     * SplashState.
     */
    val state: StateFlow<SplashState>

    /** Akistan cikan, host'un acacagi blocker intent akisi. */
    val navigationIntents: Flow<Intent>

    /** Blocker Activity sonucu. */
    fun onActivityResult(resultCode: Int, data: Intent?)

    /**
     * Host baslangici tamamladiginda cagrilir.
     */
    fun onStartupCompleted()

    /**
     * Splash akisini bastan yurutur.
     */
    fun restart()
}
