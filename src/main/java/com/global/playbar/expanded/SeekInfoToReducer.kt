/*
 * UpdateSeekValuesMapper uses this to turn each SeekInfo from updateSeekInfoFromUser into a
 * reducer. As an object, it holds no state of its own.
 */
package com.global.playbar.expanded

import com.global.playbar.playback.SeekInfo
import io.reactivex.rxjava3.functions.Function

/**
 * Maps the SeekInfo to an updateSeekInfo reducer.
 */
internal object SeekInfoToReducer :
    Function<SeekInfo, (ExpandedPlaybarState) -> ExpandedPlaybarState> {
    override fun apply(t: SeekInfo): (ExpandedPlaybarState) -> ExpandedPlaybarState {
        return ExpandedPlaybarReducers.instance.updateSeekInfo(t)
    }
}
