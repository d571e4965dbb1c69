/*
 * Holds the UI state for one info banner and turns a click into a tap action for the shared block
 * action handler. The state is copied from the block at construction, and each OnClick intent
 * sends a ClickAction for that block. If the handler's stream completes without emitting, a
 * failure to navigate to the block's link is logged.
 */
package com.global.info_banner_block.impl.ui

import com.global.analytics.api.AnalyticsLogger
import com.global.info_banner_block.impl.data.InfoBannerBlock
import com.global.layout.domain.handlers.BlocksActionsHandler
import com.global.layout.views.actions.TapAction
import com.global.layout.views.page.item.ItemClickAction
import com.global.mvi.MviViewModel
import com.global.ui_components.compose.ImageParams
import kotlinx.coroutines.rx3.awaitFirstOrElse
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.viewmodel.container

class InfoBannerBlockViewModel(
    private val block: InfoBannerBlock,
    private val actionHandler: BlocksActionsHandler,
    private val analyticsLogger: AnalyticsLogger,
) : MviViewModel<InfoBannerBlockViewModel.Intent, InfoBannerBlockViewModel.DataState, Unit>() {
    /**
     * No intent here changes this state; it mirrors the block's image, title, subtitle and button
     * text.
     */
    override val container: Container<DataState, Unit> = container(
        DataState(
            image = block.image,
            title = block.title,
            subtitle = block.subtitle,
            buttonLabel = block.buttonText,
        ),
    )

    override fun handleIntent(intent: Intent) {
        intent {
            when (intent) {
                is Intent.OnClick -> {
                    // The block itself serves as the clicked item, with a fixed itemIndex of 1.
                    actionHandler(
                        TapAction.ClickAction(
                            ItemClickAction(
                                item = block,
                                blockId = block.identifier,
                                itemIndex = 1,
                                contentId = block.contentId,
                            ),
                        ),
                    )
                        .awaitFirstOrElse {
                            analyticsLogger.logException(IllegalStateException("Unable navigate to ${block.link} in ${this::class.simpleName}"))
                            // Returning null makes awaitFirstOrElse yield null, so an empty stream
                            // ends the intent quietly after logging.
                            null
                        }
                }
            }
        }
    }

    sealed interface Intent {
        data object OnClick : Intent
    }

    data class DataState(
        val image: ImageParams?,
        val title: String,
        val subtitle: String?,
        val buttonLabel: String?,
    )
}
