/*
 * Contract for a stream of cast session availability, true while a session is available.
 */
package com.global.cast.util

import io.reactivex.rxjava3.core.Observable

interface CastSessionObservable {
    val observeOnCastSessionAvailability: Observable<Boolean>
}
