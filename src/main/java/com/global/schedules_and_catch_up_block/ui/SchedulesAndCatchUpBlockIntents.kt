/*
 * Declares the closed set of this block's MVI intents as stateless data objects, so a when over
 * them can be exhaustive.
 */
package com.global.schedules_and_catch_up_block.ui

import com.global.guacamole.mvi3.MviIntent

sealed interface SchedulesAndCatchUpBlockIntents : MviIntent {
    data object ObserveBrandDataIntent : SchedulesAndCatchUpBlockIntents
    data object OpenScheduleAndCatchupIntent : SchedulesAndCatchUpBlockIntents
}
