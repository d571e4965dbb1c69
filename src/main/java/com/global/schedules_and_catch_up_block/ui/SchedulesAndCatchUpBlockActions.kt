/*
 * Declares the closed set of this block's MVI actions as stateless data objects, so a when over
 * them can be exhaustive.
 */
package com.global.schedules_and_catch_up_block.ui

import com.global.guacamole.mvi3.MviAction

sealed interface SchedulesAndCatchUpBlockActions : MviAction {
    data object ObserveBrandDataAction : SchedulesAndCatchUpBlockActions
    data object OpenScheduleAndCatchupAction : SchedulesAndCatchUpBlockActions
}
