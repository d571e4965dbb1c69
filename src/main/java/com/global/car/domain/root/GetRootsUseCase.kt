/*
 * Used by the media browser only for the root id, so it takes no arguments.
 */
package com.global.car.domain.root

import com.global.media.AutoMediaItem
import io.reactivex.rxjava3.core.Single

/**
 * The top-level browse tabs.
 */
interface GetRootsUseCase {
    operator fun invoke(): Single<List<AutoMediaItem>>
}
