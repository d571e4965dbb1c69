/*
 * Turns a stream identifier into an expanded playbar reducer. It passes the identifier and
 * TimeUtils to PlaybarDataFactory.create, then returns the empty reducer, so the reducer itself
 * carries nothing from the created data.
 */
package com.global.playbar.expanded

import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.guacamole.utils.time.TimeUtils
import com.global.playbar.data.PlaybarDataFactory
import io.reactivex.rxjava3.functions.Function

internal class CreatePlaybarDataReducer(
    private val dataFactory: PlaybarDataFactory,
    private val timeUtils: TimeUtils
) : Function<StreamIdentifier,
        (ExpandedPlaybarState) -> ExpandedPlaybarState> {
    override fun apply(t: StreamIdentifier): (ExpandedPlaybarState) -> ExpandedPlaybarState {
        // The factory call runs when apply is called, before the returned reducer is ever applied
        // to a state.
        dataFactory.create(t, timeUtils)
        return ExpandedPlaybarReducers.instance.emptyReducer()
    }
}
