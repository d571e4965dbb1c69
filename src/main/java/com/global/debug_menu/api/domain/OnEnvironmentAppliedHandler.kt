package com.global.debug_menu.api.domain

/** Runs after a new environment selection has been saved. */
interface OnEnvironmentAppliedHandler {
    suspend fun invoke()
}
