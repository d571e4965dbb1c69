/*
 * Defines the on air block's MVI contract. There are two intents, each paired with an action of
 * the same name, for observing brand data and for playing the station. Every state field has a
 * default, so OnAirBlockState() with no arguments is the empty starting state: not playing, blank
 * metadata, no badges and no placeholder.
 */
package com.global.on_air_block.ui

import android.graphics.drawable.Drawable
import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent
import com.global.guacamole.mvi3.MviState
import com.global.layout.views.page.block.compose.model.BadgeParams
import com.global.on_air_block.domain.OnAirBlockMetaData

/** What the on air block shows: the brand's live metadata, its placeholder art and its badges. */
data class OnAirBlockState(
    val isPlaying: Boolean = false,
    val metadata: OnAirBlockMetaData = OnAirBlockMetaData(),
    val badges: List<BadgeParams> = emptyList(),
    val expressions: Map<String, Boolean> = emptyMap(),
    val brandPlaceholder: Drawable? = null,
    val rivieraOverhaulEnabled: Boolean = false,
    val isTwoStationsBrandHubEnabled: Boolean = false,
) : MviState

sealed class OnAirBlockIntents : MviIntent {
    data object ObserveBrandDataIntent : OnAirBlockIntents()
    data object PlayStationIntent : OnAirBlockIntents()
}

/**
 * Each action mirrors the intent of the same name.
 */
sealed class OnAirBlockActions : MviAction {
    data object ObserveBrandDataAction : OnAirBlockActions()
    data object PlayStationAction : OnAirBlockActions()
}
