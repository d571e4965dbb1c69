/*
 * Closes the stations selector only when the bottom sheet is expanded, and reports whether it did.
 * It returns true after hiding and false with no action.
 */
package com.global.stations_selector.domain

import com.global.design_system.bottom_sheet.BottomSheetContainer
import com.global.stations_selector.api.HideStationsSelectorUseCase

class HideStationsSelectorUseCaseImpl(
   private val bottomSheetContainer: BottomSheetContainer
) : HideStationsSelectorUseCase {

   override operator fun invoke(): Boolean {
      val isStationSelectorOpen = bottomSheetContainer.isExpanded
      if (isStationSelectorOpen) {
         bottomSheetContainer.hide()
         return true
      }
      return false
   }
}
