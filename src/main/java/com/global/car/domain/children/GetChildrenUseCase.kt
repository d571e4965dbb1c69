package com.global.car.domain.children

import com.global.guacamole.auto.ChildRequestInfo
import com.global.media.AutoMediaItem
import io.reactivex.rxjava3.core.Single

/**
 * The browse items of a BFF car page.
 */
interface GetChildrenUseCase {
    operator fun invoke(parentId: String, childRequestInfo: ChildRequestInfo): Single<List<AutoMediaItem>>
}
