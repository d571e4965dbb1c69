package com.global.continue_listening.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.global.continue_listening.domain.PlayableBlock
import com.global.layout.views.page.PageIntent

import unnamed.rememberObservableState

/**
 * Items stay empty until episodes emit. Plus content opens the upsell for non-Plus users. The
 * third callback argument is ignored.
 */
@Composable
internal fun PlayableBlock.mapToPlayableBlockParams(
    onIntent: (PageIntent) -> Unit
): PlayableBlockParams =
    PlayableBlockParams(
        items = rememberObservableState(
            source = episodes,
            defaultValue = emptyList()
        ),
        onClickIntent = remember(this, onIntent) {
            { id, isPlus, _ ->
                if (isPlus && !CheckUserPermissions.isPlusUser()) {
                    onIntent(UpsellScreenIntent)
                } else {
                    onIntent(PlayContent(id))
                }
            }
        }
    )
