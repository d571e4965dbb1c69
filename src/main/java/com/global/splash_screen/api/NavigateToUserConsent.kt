package com.global.splash_screen.api

import android.content.Context
import android.content.Intent
import com.global.guacamole.data.user_consent.SourcePointParams

/**
 * Kullanici onayi (consent) ekrani icin launch [Intent] ureticisi.
 *
 * Intent icin yalnizca baglam gerektigi icin bu API `Activity` yerine `Context` aliyor.
 */
interface NavigateToUserConsent {
    /**
     * Each Intent needs SourcePointParams from the caller; there is no default.
     */
    fun intent(context: Context, params: SourcePointParams): Intent
}
