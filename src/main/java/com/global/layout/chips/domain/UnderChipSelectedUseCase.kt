package com.global.layout.chips.domain

import com.global.stations_selector.api.ShowStationsSelectorUseCase

/** A tap on the icon under a chip opens the stations selector; a chip without one does nothing. */
class UnderChipSelectedUseCase(
    private val showStationsSelectorUseCase: ShowStationsSelectorUseCase,
) {
    operator fun invoke(source: UnderChipSource?) {
        if (source != null) showStationsSelectorUseCase()
    }
}
