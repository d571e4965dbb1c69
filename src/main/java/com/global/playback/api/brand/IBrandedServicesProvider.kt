/*
 * Looks up a brand's live services: its tracklist model and stream resolver.
 */
package com.global.playback.api.brand

import com.global.guacamole.brand.BrandData

interface IBrandedServicesProvider {
    fun getServices(brandData: BrandData): IBrandedServices
}
