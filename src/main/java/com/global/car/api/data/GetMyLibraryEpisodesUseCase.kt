package com.global.car.api.data

import com.global.guacamole.download.ShowType
import com.global.media.AutoMediaItem
import io.reactivex.rxjava3.core.Single

/**
 * The episodes of a My Library show.
 */
interface GetMyLibraryEpisodesUseCase {
    operator fun invoke(showId: String, showType: ShowType): Single<List<AutoMediaItem>>
}
