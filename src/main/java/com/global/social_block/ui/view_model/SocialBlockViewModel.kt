/*
 * Drives a block of social buttons. On creation it keeps only items with a non-blank image URL,
 * logs an exception when none remain, and publishes them as the button list in State. A click
 * intent looks up the item by social type and navigates to its link through the navigator;
 * unmatched types and load errors are only logged. No side effects are emitted to the view.
 */
package com.global.social_block.ui.view_model

import com.global.analytics.api.AnalyticsLogger
import com.global.guacamole.navigation.INavigator
import com.global.layout.views.page.block.social.item.SocialItem
import com.global.mvi.MviViewModel
import com.global.navigation.withNavigation
import com.global.social_block.data.SocialButtonItem
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.rx3.asFlow
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.viewmodel.container

class SocialBlockViewModel(
    private val socialItems: List<SocialItem>,
    private val navigator: INavigator,
    private val analyticsLogger: AnalyticsLogger
) : MviViewModel<SocialBlockViewModel.Intent, SocialBlockViewModel.State, Nothing>() {

    /**
     * Starts with an empty button list that onCreate then fills from the filtered items.
     */
    override val container: Container<State, Nothing> = container(
        State(),
        onCreate = {
            val buttons = socialItems.filter { it.imageUrl.isNotBlank() }
            if (buttons.isEmpty()) {
                // Logging does not stop the flow, so an all-blank input still reduces to an empty
                // list and the block shows no buttons.
                analyticsLogger.logException(
                    NoSuchElementException(
                        SocialBlockViewModel::class.java.toString() + " -> social items doesn't have required data: $socialItems"
                    )
                )
            }

            val buttonItems = buttons.map { SocialButtonItem(it.socialType, it.imageUrl) }
            reduce { state.copy(buttons = buttonItems) }
        }
    )

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.OnClick -> {
                val socialType = intent.socialType
                intent(true) {
                    // Searches the unfiltered list, so an item hidden for a blank image can still
                    // match; with duplicate types the first one wins.
                    val socialItem = socialItems.find { it.socialType == socialType }

                    if (socialItem != null) {
                        // Wraps the single link in an Observable, applies withNavigation, then
                        // collects the resulting flow so the chain actually runs.
                        Observable
                            .just(socialItem.link)
                            .withNavigation(navigator)
                            .asFlow()
                            .collect()
                    } else {
                        analyticsLogger.logException(
                            NoSuchElementException(
                                SocialBlockViewModel::class.java.toString() + " -> social id: $socialType " +
                                        "doesn't match to any social item: $socialItems"
                            )
                        )
                    }
                }
            }

            is Intent.OnLoadError -> {
                // Load errors are only logged and leave the state unchanged.
                analyticsLogger.logException(intent.error)
            }
        }
    }

    data class State(
        val buttons: List<SocialButtonItem> = emptyList()
    )

    sealed interface Intent {
        data class OnClick(val socialType: String) : Intent
        data class OnLoadError(val error: Throwable) : Intent
    }

}
