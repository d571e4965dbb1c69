package com.global.splash_screen.api

import android.content.Context
import android.content.Intent

/**
 * Encouraging gate icin launch [Intent] ureticisi.
 *
 * Intent icin yalnizca baglam gerektigi icin bu API `Activity` yerine `Context` aliyor.
 */
interface NavigateToEncouragingGate {
    /**
     * Only returns the Intent; the caller decides how to launch it.
     */
    fun intent(context: Context): Intent
}
