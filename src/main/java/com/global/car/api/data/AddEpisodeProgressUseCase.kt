package com.global.car.api.data

import io.reactivex.rxjava3.core.Single

/**
 * Adds the listening progress saved on this device to the items of the sections.
 */
interface AddEpisodeProgressUseCase {
    operator fun invoke(sections: List<Section>): Single<List<Section>>
}
