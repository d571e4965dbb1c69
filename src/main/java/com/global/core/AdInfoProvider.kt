package com.global.core

import com.global.guacamole.data.AdUserData
import io.reactivex.rxjava3.core.Single

/** The listener's advertising id for ad requests; its id is null when there is none. */
interface AdInfoProvider {
    fun getAdId(): Single<AdUserData>
}
