/*
 * Exposes a brand's live tracklist model and live stream resolver, each resolved from Koin with
 * the brand data as injection parameter. Koin's inject is a lazy delegate, so each is resolved on
 * first access and kept after that.
 */
package com.global.playback.service

import com.global.guacamole.brand.BrandData
import com.global.playback.api.ILiveStreamResolver
import com.global.playback.api.ILiveTracklistModel
import com.global.playback.api.brand.IBrandedServices
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

internal class BrandedServicesImpl(val brandData: BrandData) : IBrandedServices, KoinComponent {

    override val liveTracklistModel: ILiveTracklistModel by inject { parametersOf(brandData) }

    override val liveStreamResolver: ILiveStreamResolver by inject { parametersOf(brandData) }

}
