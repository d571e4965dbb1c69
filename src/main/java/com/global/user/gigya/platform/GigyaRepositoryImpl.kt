package com.global.user.gigya.platform

import com.global.user.gigya.error.ICreateAccountErrorConverter
import com.global.user.gigya.network.IGigyaApi

import io.reactivex.rxjava3.core.Single

/**
 * GigyaRepositoryImpl is used to execute the requests to the Gigya api.
 * In this case isAvailableLoginID request for accounts.
 *
 * @param gigyaApi Class that implements the GigyaApi interface.
 * @param createAccountErrorConverter Error converter for the API responses.
 */

class GigyaRepositoryImpl(
    private val gigyaApi: IGigyaApi,
    val createAccountErrorConverter: ICreateAccountErrorConverter,
) : GigyaRepository {

    /**
     * The request is sent only on subscription, once per subscriber. The callback ends the Single
     * with the availability flag or a converted error.
     */
    override fun isEmailAvailable(requestParams: Map<String, Any>): Single<Boolean> = Single.create { emitter ->
        gigyaApi.send(
            "accounts.isAvailableLoginID",
            requestParams,
            GigyaIsEmailAvailableCallback(
                emitter = emitter,
                repository = this,
            )
        )
    }
}
