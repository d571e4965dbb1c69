/*
 * Builds and updates the state of a set of pages shown as chips, taken from the configuration
 * entry whose tab id matches the given id. If that entry is missing or has no items, the state is
 * Failed for good, because every later change goes through setContentState, which does nothing
 * unless the state is Content. View intents select pages, handle back and reselection, pass scroll
 * info to the chip animator and open deep links. While the view is subscribed, navigate-home
 * events and animator output feed back into the same state. The isReselecting flag ties a
 * Reselected intent to the next page selection.
 */
package com.global.layout.chips

import androidx.core.view.ViewCompat
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.design_system.chips.ChipData
import com.global.design_system.chips.UnderChipItem
import com.global.design_system.icons.toGlobalIcon
import com.global.guacamole.data.bff.navigation.Link
import com.global.layout.chips.domain.UnderChipSelectedUseCase
import com.global.layout.chips.domain.UnderChipSource
import com.global.mvi.MviViewModel
import com.global.navigation.DynamicSection
import com.global.navigation.PageType
import com.global.navigation.links.SectionLink
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.viewmodel.container

/**
 * generateViewId is called once per page while the initial state is built, so each page keeps one
 * view id, and deep-link side effects use it to target that page.
 */
class PageGroupViewModel(
    id: String,
    configSource: GlobalConfigInteractor,
    navigateHomeListener: NavigateHomeListener,
    private val chipSetAnimator: ChipSetAnimator,
    private val underChipSelected: UnderChipSelectedUseCase,
    private val generateViewId: () -> Int = ViewCompat::generateViewId,
) : MviViewModel<PageGroupViewModel.Intent, PageGroupViewModel.State, PageGroupViewModel.SideEffect>() {
    // Set on reselection; a following navigate-home event then returns to the first page.
    private var isReselecting = false
    /**
     * Holds the link from the latest DeepLink intent until ClearDeepLinks sets it back to null.
     */
    private var deepLink: Link? = null

    override val container: Container<State, SideEffect> =
        container(
            initialState = initialState(id, configSource),
            onCreate = {
                repeatOnSubscription {
                    // Both collectors run only while the container has a subscriber, and start
                    // again on each new subscription. A navigate-home event does nothing unless a
                    // reselection is pending, and selectPage then clears the flag.
                    navigateHomeListener.event
                        .onEach {
                            if (isReselecting) {
                                selectPage(0)
                            }
                        }.launchIn(this)

                    // drop(1) discards the first value the flow emits on each subscription, so
                    // animInfo keeps its earlier value until the animator emits again.
                    chipSetAnimator
                        .animation
                        .drop(1)
                        .onEach { animInfo ->
                            setContentState { copy(animInfo = animInfo) }
                        }.launchIn(this)
                }
            },
        )

    private fun initialState(
        id: String,
        configSource: GlobalConfigInteractor,
    ): State {
        // Null when no item has a matching tabID or the match has no secondary navigation. Both
        // cases, like an empty list, give Failed.
        val items =
            configSource
                .getBottomNavigationItems()
                .firstOrNull { it.tabID == id }
                ?.secondaryNavigation
                ?.items
        return if (items.isNullOrEmpty()) {
            State.Failed
        } else {
            State.Content(
                pages =
                    items.map {
                        val pageType = PageType.from(it.source.type)
                        // Pages keep the order of the configured items, so index 0 is always the
                        // first configured item.
                        PageGroupItem(
                            sectionLink =
                                SectionLink(
                                    dynamicSection = DynamicSection(pageType, it.source.href, it.label, it.id, false),
                                ),
                            viewId = generateViewId(),
                            chipData =
                                ChipData(
                                    it.label,
                                    it.inlineNavigation?.let { inlineNavigation ->
                                        listOf(
                                            UnderChipItem.Icon(inlineNavigation.icon.toGlobalIcon()),
                                        )
                                    },
                                ),
                            underChipSource =
                                it.inlineNavigation?.let { inlineNavigation ->
                                    val sourceType = PageType.from(inlineNavigation.source.type)
                                    // An empty href becomes null, so UnderChipSource gets either
                                    // null or a non-empty string.
                                    val sourceHref = inlineNavigation.source.href?.takeIf { href -> href.isNotEmpty() }
                                    UnderChipSource(sourceType, sourceHref)
                                },
                        )
                    },
            )
        }
    }

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.PageSelected -> selectPage(intent.index)
            is Intent.Reselected -> {
                // The next selectPage call, from navigate-home or PageSelected, applies the index
                // even if it is already selected, and then clears this flag.
                isReselecting = true
                sendSideEffect { SideEffect.Reselection }
            }
            is Intent.OnScroll -> chipSetAnimator.onVerticalScroll(intent.scrollInfo)
            is Intent.BackPressed -> {
                // Example: with selectedIndex 2, the first back press goes to page 0 and a second
                // one emits Exit. In Failed, back does nothing.
                val state = container.stateFlow.value
                if (state is State.Content) {
                    if (state.selectedIndex == 0) {
                        sendSideEffect { SideEffect.Exit }
                    } else {
                        selectPage(0)
                    }
                }
            }
            is Intent.UnderChipSelected -> underChipSelected(intent.source)
            is Intent.DeepLink -> {
                val link = intent.link
                val state = container.stateFlow.value
                if (state is State.Content) {
                    deepLink = link
                    // The link is sent to the view id of the page that is already selected, so the
                    // selection itself does not change.
                    openDeepLink(state.selectedIndex, link, state)
                }
            }
            is Intent.ClearDeepLinks -> {
                deepLink = null
                // An identity reduction; the state stays as it is.
                setContentState { this }
            }
        }
    }

    private fun selectPage(index: Int) {
        val state = container.stateFlow.value
        if (state is State.Content) {
            // Example: with page 1 selected, PageSelected(1) emits Reselection and PageSelected(3)
            // sets index 3. While a reselection is pending, the index is applied instead, and
            // either branch clears the flag.
            if (state.selectedIndex == index && !isReselecting) {
                sendSideEffect { SideEffect.Reselection }
            } else {
                setContentState { copy(selectedIndex = index) }
            }
            isReselecting = false
        }
    }

    /**
     * index must be within pages, or pages[index] throws. The view id comes from the content
     * passed in, not from the state after the queued reduction.
     */
    fun openDeepLink(
        index: Int,
        link: Link,
        content: State.Content,
    ) {
        setContentState { copy(selectedIndex = index) }
        sendSideEffect { SideEffect.DeepLink(content.pages[index].viewId, link) }
    }

    fun setContentState(reducer: State.Content.() -> State.Content) {
        val state = container.stateFlow.value
        if (state is State.Content) {
            // The reducer is applied to the state current when the reduction runs. If the state read
            // above is Failed, nothing is queued.
            intent { reduce { (this.state as? State.Content)?.reducer() ?: this.state } }
        }
    }

    data class PageGroupItem(
        val sectionLink: SectionLink,
        val viewId: Int,
        val chipData: ChipData,
        val underChipSource: UnderChipSource?,
    ) {
        /**
         * Both are null when the section link has no dynamic section. They are fixed when the item
         * is created.
         */
        val type: PageType? = sectionLink.dynamicSection?.pageType
        val url: String? = sectionLink.dynamicSection?.pageUrl
    }

    sealed interface Intent {
        data class PageSelected(val index: Int) : Intent

        data object Reselected : Intent

        data class OnScroll(val scrollInfo: ChipSetAnimator.ChipSetScrollInfo) : Intent

        data object BackPressed : Intent

        /**
         * The source may be null and is passed unchanged to the use case.
         */
        data class UnderChipSelected(val source: UnderChipSource?) : Intent

        data class DeepLink(val link: Link) : Intent

        data object ClearDeepLinks : Intent
    }

    sealed interface SideEffect {
        data object Reselection : SideEffect

        data object Exit : SideEffect

        /**
         * viewId names the page view that should handle the link.
         */
        data class DeepLink(val viewId: Int, val link: Link) : SideEffect
    }

    sealed interface State {
        data object Failed : State

        /**
         * selectedIndex starts at the first page. animInfo keeps its default until the animator
         * emits past the dropped first value.
         */
        data class Content(
            val selectedIndex: Int = 0,
            val pages: List<PageGroupItem>,
            val animInfo: ChipSetAnimator.AnimationInfo = ChipSetAnimator.AnimationInfo(),
        ) : State
    }
}
