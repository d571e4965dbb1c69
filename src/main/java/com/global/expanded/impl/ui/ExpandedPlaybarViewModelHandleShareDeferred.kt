/*
 * Emits a side effect that asks the UI to show the content share dialog, unless the playbar has no
 * share content.
 */
package com.global.expanded.impl.ui

import com.global.corecontracts.share.IShareContent
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun ExpandedPlaybarViewModel.handleShareDeferred(syntax: Syntax<ExpandedPlaybarState, ExpandedPlaybarSideEffect>) {
    // EmptyShareData means there is nothing to share, so no dialog is sent.
    if (playbarData.shareData is IShareContent.EmptyShareData) return
    sendSideEffect {
        shareSideEffect(syntax)
    }
}

/**
 * The position is passed in whole seconds: integer division turns 65,400 ms into 65.
 */
private fun ExpandedPlaybarViewModel.shareSideEffect(
    syntax: Syntax<ExpandedPlaybarState, ExpandedPlaybarSideEffect>,
) = ExpandedPlaybarSideEffect.ShowContentShareDialog(
    playbarData.shareData,
    syntax.state.slider.currentTimeFormated,
    syntax.state.slider.progressMillis / 1000L,
)
