/*
 * Wraps each SeekInfo, including the empty fallback, in the seek-info update reducer.
 */
package com.global.playbar.expanded

import com.global.playbar.playback.SeekInfo
import io.reactivex.rxjava3.functions.Function

internal object SeekInfoMapper : Function<SeekInfo, ExpandedReducer> {
  override fun apply(seekInfo: SeekInfo): ExpandedReducer {
    return ExpandedPlaybarReducers.updateSeekInfo(seekInfo)
  }
}
