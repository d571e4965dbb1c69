/*
 * Sends DAX sonar pings through a Retrofit API that is built once per sender. sendData checks the
 * payload's id, then reads the sonar URL from the global config on every call, so each ping uses
 * whatever config is loaded at that moment. enqueue runs the request asynchronously, and both
 * outcomes are only logged.
 */
package com.global.ads.inaudio.dax.sonar

import com.global.ads.inaudio.dax.sonar.data.model.DaxSonarPayload
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.logger.api.android_logger.Logger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Posts sonar pings to the sonar URL of the loaded global config. Without an id or a URL nothing
 * is sent, and a failed ping is only logged.
 */
class GlobalDaxSender(
    private val configInteractor: GlobalConfigInteractor,
    apiFactory: DaxSonarApiFactory,
) : DaxSender {
    private val api = apiFactory.createApi()

    override fun sendData(data: DaxSonarPayload) {
        if (data.id == null) {
            LOG.d("The data is invalid. Will NOT send.")
            return
        }
        val sonarUrl = configInteractor.features.adverts?.dax?.sonarUrl
        if (sonarUrl.isNullOrEmpty()) {
            LOG.d("The sonar url is null/empty. Will NOT send.")
            return
        }
        LOG.d("Sending payload to $sonarUrl")
        api.sendPing(sonarUrl, data).enqueue(object : Callback<Void?> {
            override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                // Any HTTP status, including error codes, arrives here and is only logged;
                // onFailure receives the errors where no response arrived.
                LOG.d("Sonar ping done: code=${response.code()}")
            }

            override fun onFailure(call: Call<Void?>, t: Throwable) {
                LOG.d("Sonar ping failed: $t", t)
            }
        })
    }

    private companion object {
        val LOG: Logger = Logger.create("ADV-DAX-", GlobalDaxSender::class)
    }
}
