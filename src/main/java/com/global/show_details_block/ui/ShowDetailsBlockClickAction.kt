/*
 * Sealed set of the two library click actions for a show: add or remove.
 */
package com.global.show_details_block.ui

sealed class ShowDetailsBlockClickAction {

    object AddToLibraryClicked : ShowDetailsBlockClickAction()

    object RemoveFromLibraryClicked : ShowDetailsBlockClickAction()
}
