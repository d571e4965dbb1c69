/*
 * Sends DAX sonar payloads to the sonar URL found in the remote feature config. sendData drops
 * payloads without an id. It then pings straight away with the current features, or, while the
 * repository still holds DEFAULT_FEATURES, it subscribes to the features stream on a background
 * scheduler and hands emissions to DaxFeaturesConsumer with this sender and the payload.
 * sendSonarPing skips a missing URL and enqueues the request asynchronously, and SonarCallback
 * only logs the outcome.
 */
package com.sylerio.guacamole.adverts

import android.annotation.SuppressLint
import com.global.ads.inaudio.dax.sonar.DaxSender
import com.global.ads.inaudio.dax.sonar.data.model.DaxSonarPayload
import com.global.configuration.global.DEFAULT_FEATURES
import com.global.configuration.global.GlobalConfigRepository
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.data.menu.GlobalFeaturesDTO
import com.global.guacamole.utils.rx3.toRx2Observable
import com.global.guacamole.utils.rx3.toRx2Scheduler
import com.global.logger.api.android_logger.Logger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GlobalDaxSender(
  configRepository: GlobalConfigRepository,
  schedulers: SchedulerProvider,
  apiFactory: DaxSonarApiFactory
) : DaxSender {

  companion object {
    val LOG: Logger = Logger.create("ADV-DAX-", GlobalDaxSender::class)
  }

  private val configRepository: GlobalConfigRepository = configRepository
  private val schedulerProvider: SchedulerProvider = schedulers
  /**
   * Created once per sender; when it is null, sendSonarPing sends nothing.
   */
  private val api = apiFactory.createApi()

  @SuppressLint("CheckResult")
  override fun sendData(data: DaxSonarPayload) {
    if (data.id == null) {
      LOG.d("The data is invalid. Will NOT send.")
      return
    }

    // we need to make sure we only send the sonar after we got the actual payload from config,
    // NOT the initial default one.
    // otherwise we would send a payload with the sonarurl: null if we are superfast.
    if (configRepository.features == DEFAULT_FEATURES) {
      // The returned Disposable is not kept, so this method never disposes the subscription.
      configRepository
        .featuresObservable
        .toRx2Observable()
        .subscribeOn(schedulerProvider.background.toRx2Scheduler())
        .subscribe(DaxFeaturesConsumer(this, data), ErrorHandler())
    } else {
      sendSonarPing(configRepository.features, data)
    }
  }

  fun sendSonarPing(dto: GlobalFeaturesDTO, payload: DaxSonarPayload) {
    val sonarUrl = dto.adverts?.dax?.sonarUrl
    // An empty string is treated the same as a missing URL.
    if (sonarUrl.isNullOrEmpty()) {
      LOG.d("The sonar url is null/empty. Will NOT send.")
      return
    }

    LOG.d("Sending payload to " + sonarUrl)
    api?.sendPing(sonarUrl, payload)?.enqueue(SonarCallback())
  }

  internal class SonarCallback : Callback<Void?> {
    override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
      if (response.isSuccessful) {
        LOG.d("Sonar ping succeeded! code=${response.code()}")
      } else {
        val errorBody = response.errorBody()
        // string() reads the whole error body, so the body can be consumed only once.
        LOG.d("Sonar ping failed! code=${response.code()}, errorBody=[${errorBody?.string()}]")
      }
    }

    override fun onFailure(call: Call<Void?>, t: Throwable) {
      LOG.d("Sonar ping failed: $t", t)
    }
  }
}
