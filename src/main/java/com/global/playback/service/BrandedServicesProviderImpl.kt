/*
 * Keeps services objects in a map keyed by brand id, passing the id and a factory lambda to the
 * putIfAbsent helper and returning its result. Keying is by id alone, not by the whole BrandData.
 */
package com.global.playback.service

import com.global.guacamole.brand.BrandData
import com.global.guacamole.utils.data.putIfAbsent
import com.global.playback.api.brand.IBrandedServices
import com.global.playback.api.brand.IBrandedServicesProvider

internal class BrandedServicesProviderImpl : IBrandedServicesProvider {

    private val mBrandedServiceObservablesMap = mutableMapOf<Int, IBrandedServices>()

    override fun getServices(brandData: BrandData): IBrandedServices {
        return mBrandedServiceObservablesMap.putIfAbsent(brandData.id) { BrandedServicesImpl(brandData) }
    }

}
