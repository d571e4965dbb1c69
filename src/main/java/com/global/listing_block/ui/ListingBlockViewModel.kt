package com.global.listing_block.ui

import com.global.downloads.mydownloads.DownloadingStatus
import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.bff.layout.ActionModifier
import com.global.layout.views.page.block.compose.model.BadgeParams
import com.global.listing_block.domain.ListingItem
import com.global.listing_block.ui.ListingBlockViewModel.DataState

/**
 * Badges whose visibility expression has no entry count as hidden.
 */
fun DataState.activeBadges(listingItem: ListingItem): List<BadgeParams> =
    listingItem.badges.filter { badge ->
        expressions[badge.visibilityExpression] ?: false
    }

fun DataState.activeModifierForAction(
    downloadingStatus: DownloadingStatus,
    action: Action
): ActionModifier? {
    // Only the first modifier whose expression is true is considered; a missing expression counts
    // as inactive.
    val activeModifier = action.modifiers.find { expressions[it.active] == true }
    // An active Disabled or Locked modifier is dropped once the download is complete.
    return when (activeModifier) {
        is ActionModifier.Disabled, is ActionModifier.Locked ->
            if (downloadingStatus != DownloadingStatus.COMPLETE)
                activeModifier
            else
                null
        null -> null
    }
}
