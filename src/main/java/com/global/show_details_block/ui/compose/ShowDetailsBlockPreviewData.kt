/*
 * Fixed sample values for drawing show details composables without real data. The metadata,
 * description and an add-to-library action are combined into one block. That block is then wrapped
 * in a view model state. The state's library status map uses the same content id as the action, so
 * the two agree.
 */
package com.global.show_details_block.ui.compose

import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.bff.my_library.ContentType
import com.global.guacamole.data.bff.navigation.Link
import com.global.layout.views.page.block.ContainerRequirements
import com.global.layout.views.page.block.ShouldFetch
import com.global.layout.views.page.block.compose.model.BadgeParams
import com.global.layout.views.page.block.compose.model.BlockContainerParams
import com.global.my_library.api.LibraryStatus
import com.global.show_details_block.domain.ShowDetailsBlock
import com.global.show_details_block.domain.ShowDetailsBlockMetadata
import com.global.show_details_block.ui.ShowDetailsBlockViewModel

/**
 * The top and bottom regions have identical requirements, with wrapping and extending from top or
 * bottom all turned off.
 */
val previewShowDetailsBlockParams = BlockContainerParams(
    id = "",
    overrideTestTag = "",
    topRegionRequirements = ContainerRequirements(
        allowWrap = false,
        extendFromTop = false,
        extendFromBottom = false,
    ),
    bottomRegionRequirements = ContainerRequirements(
        allowWrap = false,
        extendFromTop = false,
        extendFromBottom = false,
    ),
)

internal val previewMetadata = ShowDetailsBlockMetadata(
    title = "The News Agent",
    subtitle = "zephyr . podcast",
)

/**
 * Repeating one sentence gives a long text for checking wrapping and both the expanded and
 * collapsed description states.
 */
internal val previewDescription =
    "This is a zephyr podcast with a description. This is a zephyr podcast with a " +
        "description. This is a zephyr podcast with a description. This is a zephyr " +
        "podcast with a description. This is a zephyr podcast with a description. This " +
        "is a zephyr podcast with a description. "

internal val previewBadges = listOf(BadgeParams.PLUS)

/**
 * Its id is the key that the state's library status map uses below.
 */
internal val previewAuxiliaryAction = Action.AddToLibrary(
    id = "preview_content_id",
    type = ContentType.PODCAST,
)

/**
 * The block is marked ALREADY_FETCHED, at version 1 and position 0, with a default Link as its
 * view plan.
 */
internal val previewBlock = ShowDetailsBlock(
    metadata = previewMetadata,
    description = previewDescription,
    auxiliaryActions = listOf(previewAuxiliaryAction),
    version = 1,
    viewPlan = Link(),
    position = 0,
    shouldFetch = ShouldFetch.ALREADY_FETCHED,
)

/**
 * A lookup for preview_content_id finds Added, the description starts collapsed, and the network
 * queue starts empty.
 */
internal val previewState = ShowDetailsBlockViewModel.State(
    block = previewBlock,
    addToLibraryLoadingStatus = mapOf("preview_content_id" to LibraryStatus.Added),
    isDescriptionExpanded = false,
    networkQueue = emptyList(),
)
