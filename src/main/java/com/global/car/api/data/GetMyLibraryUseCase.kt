package com.global.car.api.data

import com.global.media.AutoMediaItem
import io.reactivex.rxjava3.core.Single

/**
 * The My Library browse items (downloads and subscribed shows) under parentId.
 */
interface GetMyLibraryUseCase {
    operator fun invoke(parentId: String): Single<List<AutoMediaItem>>
}
