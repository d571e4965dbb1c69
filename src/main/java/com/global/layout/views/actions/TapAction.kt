package com.global.layout.views.actions

import com.global.action.UserAction
import com.global.guacamole.blocks.TapExtraInfo
import com.global.guacamole.data.bff.navigation.Link
import com.global.layout.views.page.block.AdditionalLink
import com.global.layout.views.page.item.ItemClickAction
import com.global.playback.api.domain.Playable

/**
 * A tap on a layout block, handled by BlocksActionsHandler: a link is navigated to, a click is
 * reported and navigated to, a play action starts playback. extraInfo carries the analytics of the
 * tap where the block has it.
 */
sealed class TapAction : UserAction {

    /** No ActionHandler is registered for a tap; BlocksActionsHandler handles each kind itself. */
    override val qualifier: String
        get() = javaClass.simpleName

    data class LinkAction(val link: Link) : TapAction()

    data class AdditionalLinkAction(
        val link: AdditionalLink,
        val extraInfo: TapExtraInfo? = null,
    ) : TapAction()

    data class ClickAction(
        val itemClickAction: ItemClickAction,
        val extraInfo: TapExtraInfo? = null,
    ) : TapAction()

    data class PlayAction(
        val playable: Playable,
        val extraInfo: TapExtraInfo?,
    ) : TapAction()
}
