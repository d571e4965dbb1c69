package com.global.guacamole.blocks

import io.reactivex.rxjava3.core.Observable

/** The block dependency keys with the time each last changed; blocks depending on a key reload when it changes. */
interface BlocksDependencies {
    /** The current map first, then each update. */
    fun dependenciesObservable(): Observable<Map<String, Long>>
}
