package com.global.car.api.common

import com.global.guacamole.auto.ChildRequestInfo
import com.global.media.AutoMediaItem
import io.reactivex.rxjava3.core.Single

/**
 * The media browser items under parentId, for Android Auto and Automotive.
 */
interface GetMediaMetadataUseCase {
    operator fun invoke(parentId: String, childRequestInfo: ChildRequestInfo): Single<List<AutoMediaItem>>
}
