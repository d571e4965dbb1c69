package com.global.navigation

/**
 * The app's splash (start) screen, known to the rest of the app by this type only.
 */
interface ISplashActivity
