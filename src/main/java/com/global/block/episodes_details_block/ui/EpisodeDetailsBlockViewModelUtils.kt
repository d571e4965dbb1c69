/*
 * Derives display decisions from an EpisodeDetailsBlockViewModel.State: which badges and action
 * modifiers are active, judged by the state's evaluated modifier expressions, and the download and
 * library status tied to an action's content id. The file-level JvmName compiles these extensions
 * into a class named EpisodeDetailsBlockViewModelKt.
 */
@file:JvmName("EpisodeDetailsBlockViewModelKt")

package com.global.block.episodes_details_block.ui

import com.global.downloads.mydownloads.DownloadingStatus
import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.bff.layout.ActionModifier
import com.global.layout.views.page.block.compose.model.BadgeParams
import timber.log.Timber

/**
 * A badge is kept only when its expression maps to exactly true; a missing key counts as hidden.
 */
internal fun EpisodeDetailsBlockViewModel.State.activeBadges(badges: List<BadgeParams>) = badges.filter {
    modifierExpressions[it.visibilityExpression] == true
}

internal fun EpisodeDetailsBlockViewModel.State.activeModifierForAction(action: Action): ActionModifier? {
    val modifier =
        action.modifiers.firstOrNull { modifierExpressions[it.active] == true }
    // Locked or Disabled are dropped once the download is complete. Any other modifier type is
    // logged and treated as none.
    return if (modifier is ActionModifier.Locked || modifier is ActionModifier.Disabled) {
        val downloadStatus = downloadingStatusForAction(action)
        if (downloadStatus == DownloadingStatus.COMPLETE) {
            null
        } else {
            modifier
        }
    } else if (modifier == null) {
        null
    } else {
        // Unknown modifier type
        Timber.e("Unknown modifier type")
        null
    }
}

/**
 * The content id comes from the action type, and actions without one, or ids missing from the map,
 * report NONE.
 */
internal fun EpisodeDetailsBlockViewModel.State.downloadingStatusForAction(action: Action) = (
    when (action) {
        is Action.AddToLibrary -> action.contentId
        is Action.Download -> action.contentId
        is Action.PlayStream -> action.id
        else -> null
    }
    )?.let {
        downloadStatus[it]
    } ?: DownloadingStatus.NONE

internal fun EpisodeDetailsBlockViewModel.State.libraryStatusForAction(
    action: Action.AddToLibrary,
) = when (action) {
    is Action.AddToLibrary ->
        libraryStatusMap[action.contentId]
}
