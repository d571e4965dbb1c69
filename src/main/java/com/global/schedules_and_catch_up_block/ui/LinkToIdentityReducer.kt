/*
 * Maps any Link to a reducer that returns the state unchanged and never reads the link. It holds
 * no state, so one shared instance is kept behind a private constructor.
 */
package com.global.schedules_and_catch_up_block.ui

import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.mvi3.identityComposeReducer
import io.reactivex.rxjava3.functions.Function

internal class LinkToIdentityReducer private constructor() :
    Function<Link, (SchedulesAndCatchUpBlockState) -> SchedulesAndCatchUpBlockState> {
    override fun apply(link: Link): (SchedulesAndCatchUpBlockState) -> SchedulesAndCatchUpBlockState =
        identityComposeReducer<SchedulesAndCatchUpBlockState>()

    companion object {
        private val instance = LinkToIdentityReducer()

        @JvmStatic
        fun instance() = instance
    }
}
