/*
 * Opens the bottom sheet with the stations selector content, without checking whether it is
 * already open.
 */
package com.global.stations_selector.domain

import com.global.design_system.bottom_sheet.BottomSheetContainer
import com.global.stations_selector.api.STATIONS_SELECTOR_CONTENT_KEY
import com.global.stations_selector.api.ShowStationsSelectorUseCase

class ShowStationsSelectorUseCaseImpl(
    private val bottomSheetContainer: BottomSheetContainer
) : ShowStationsSelectorUseCase {

    override operator fun invoke() {
        bottomSheetContainer.show(STATIONS_SELECTOR_CONTENT_KEY)
    }
}
