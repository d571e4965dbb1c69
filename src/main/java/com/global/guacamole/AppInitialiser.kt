package com.global.guacamole

import kotlinx.coroutines.flow.StateFlow

/** The app's start-up; [isAppReady] turns true once start-up work is done. */
interface AppInitialiser {
    val isAppReady: StateFlow<Boolean>
}
