package com.global.playback.api.domain

import io.reactivex.rxjava3.core.Observable

/**
 * Whether HD radio streams are used: the user's setting, when they are allowed to use it.
 */
interface IsHdEnabledUseCase {
    val observable: Observable<Boolean>

    operator fun invoke(): Boolean
}
