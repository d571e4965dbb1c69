package com.global.settings.platform

import com.global.feature_awareness.domain.model.Body
import com.global.feature_awareness.domain.model.Header
import com.global.feature_awareness.domain.model.StickyDialog
import com.global.settings.domain.LinkedDevicesPage
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

/**
 * The BFF's account-linking pages. The first commit names no paths; these follow the repository's
 * two pages (own choice, see README).
 */
interface LinkingApi {
    @GET("linking/incentives")
    fun incentives(): Single<IncentivesDTO>

    @GET("linking/devices")
    fun linkedDevices(): Single<LinkedDevicesPage>
}

/** The incentive page as the BFF sends it; the button's actions are read by the app's action parser. */
data class IncentivesDTO(
    val header: Header?,
    val body: List<Body>?,
    val stickyDialog: StickyDialog?,
    val button: ButtonDTO?,
)

data class ButtonDTO(
    val title: String,
    val actions: List<JsonObject>?,
)
