package com.global.myradio.injection

import com.global.corecontracts.stations.ILocalizationModel
import com.global.guacamole.BuildConfiguration
import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.services.LocalizationDetailsDTO
import com.global.httpclient.ApiFactory
import io.reactivex.rxjava3.core.Observable

/**
 * The My Radio settings of a brand, read from the features of the brand's current localization.
 */
class MyRadioParameterProvider(
    private val localizationModel: ILocalizationModel,
    private val apiFactory: ApiFactory,
    private val buildConfiguration: BuildConfiguration,
) {

    /** Whether My Radio is enabled for the brand's current local station; emits again when that changes. */
    fun getEnabledObservable(brandData: BrandData): Observable<Boolean> =
        localizationModel.getDetailsObservable(brandData)
            .map { details: LocalizationDetailsDTO -> details.features.myRadio.isEnabled }
            .distinctUntilChanged()
}
