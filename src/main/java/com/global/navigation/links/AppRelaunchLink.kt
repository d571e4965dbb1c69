package com.global.navigation.links

/**
 * Marks a link whose destination restarts the app from its splash screen.
 */
interface AppRelaunchLink
