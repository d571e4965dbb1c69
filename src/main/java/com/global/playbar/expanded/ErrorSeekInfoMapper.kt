/*
 * Error fallback that replaces any throwable with SeekInfo.EMPTY and drops the error itself.
 */
package com.global.playbar.expanded

import com.global.playbar.playback.SeekInfo
import io.reactivex.rxjava3.functions.Function

internal object ErrorSeekInfoMapper : Function<Throwable, SeekInfo> {
  override fun apply(throwable: Throwable): SeekInfo {
    return SeekInfo.EMPTY
  }
}
