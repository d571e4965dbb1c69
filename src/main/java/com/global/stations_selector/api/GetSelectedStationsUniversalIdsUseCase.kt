package com.global.stations_selector.api

import io.reactivex.rxjava3.core.Observable

/**
 * The universal ids of the user's stations, in their chosen order, and every later change.
 */
interface GetSelectedStationsUniversalIdsUseCase {
    operator fun invoke(): Observable<List<String>>
}
