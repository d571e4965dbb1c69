package com.global.user.gigya.platform

import io.reactivex.rxjava3.core.Single

interface GigyaRepository {
    /**
     * Emits whether the login ID in [requestParams] is still free to register.
     */
    fun isEmailAvailable(requestParams: Map<String, Any>): Single<Boolean>
}
