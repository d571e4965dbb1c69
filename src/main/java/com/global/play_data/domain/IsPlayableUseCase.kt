/*
 * Contract for deciding whether a playable item can be played.
 */
package com.global.play_data.domain

import com.global.play_data.data.Playable

interface IsPlayableUseCase {
  operator fun invoke(item: Playable): Boolean
}
