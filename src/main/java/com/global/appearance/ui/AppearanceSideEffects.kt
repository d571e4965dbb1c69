/*
 * One-off effects for the appearance feature: Close, or Navigate carrying an AppearanceRoute.
 */
package com.global.appearance.ui

import com.global.guacamole.mvi3.MviSideEffects

sealed interface AppearanceSideEffects : MviSideEffects {
    data object Close : AppearanceSideEffects
    data class Navigate(val route: AppearanceRoute) : AppearanceSideEffects
}
