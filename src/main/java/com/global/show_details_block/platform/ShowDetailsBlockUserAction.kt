/*
 * Defines the show details block's user actions, each carrying the clicked item's id. Both share
 * the SHOW_DETAILS qualifier from the sealed parent. primaryReferrer and totalVisibleBlocks are
 * var and start null, so they can be set after the action is created.
 */
package com.global.show_details_block.platform

import com.global.action.UserActionWithArguments
import com.global.core.analytics.data.PrimaryReferrer

sealed class ShowDetailsBlockUserAction(override val qualifier: String = "SHOW_DETAILS") : UserActionWithArguments {
    data class AddToLibraryClicked(
        val itemId: String,
        override var primaryReferrer: PrimaryReferrer? = null,
        override var totalVisibleBlocks: Int? = null,
    ) : ShowDetailsBlockUserAction()

    data class RemoveFromLibraryClicked(
        val itemId: String,
        override var primaryReferrer: PrimaryReferrer? = null,
        override var totalVisibleBlocks: Int? = null,
    ) : ShowDetailsBlockUserAction()
}
