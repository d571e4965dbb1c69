/*
 * Contract for loading a playable by id, with optional checks that it can be played.
 */
package com.global.play_data.domain

import com.global.play_data.data.Playable

import io.reactivex.rxjava3.core.Maybe

interface GetPlayableUseCase {
  operator fun invoke(
    universalId: String,
    validate: Boolean = true,
    validateOffline: Boolean = false,
  ): Maybe<Playable>
}
