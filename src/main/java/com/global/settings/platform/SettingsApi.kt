package com.global.settings.platform

import com.global.settings.api.domain.BrandSettingsDetail
import com.global.settings.domain.Settings
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Url

interface SettingsApi {
    @GET("settings")
    fun settings(): Single<Settings>

    /** A brand's settings, at the href of its row on the settings page. */
    @GET
    fun brandSettings(@Url href: String): Single<BrandSettingsDetail>
}
