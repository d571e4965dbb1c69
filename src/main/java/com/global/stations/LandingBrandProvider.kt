package com.global.stations

import io.reactivex.rxjava3.core.Single
import java8.util.Optional

/**
 * The brand the brand hub opens on, if any.
 */
interface LandingBrandProvider {
    fun get(): Single<Optional<Int>>
}
