package com.global.layout.views.page.block

import com.global.layout.views.page.block.compose.model.ContentPadding

/**
 * One block of a layout page. fetchBeforePresentation and index change after the block is built:
 * the page marks a block fetched once its content is loaded and renumbers blocks after a sort.
 */
interface Block {
    val title: String
    val subtitle: String?
    val identifier: String
    var fetchBeforePresentation: ShouldFetch
    val timestamp: Long
    val dependsOn: List<String>
    val visibility: String? get() = null
    val sortBy: Sort? get() = null
    val isOfflineGenerated: Boolean get() = false
    var index: Int
    val totalItems: Int
}

/** A block drawn inside a themed container (title, theme colours, optional padding). */
interface ThemedBlock : Block {
    val theme: String
    val contentPadding: ContentPadding? get() = null
}

/** A block whose content is a list of items. */
interface ListBlock : Block {
    val items: List<Any>
}

/** A block whose container look differs between mobile and tablet widths. */
interface ContainerBlock : Block {
    val mobileContainer: ContainerRequirements
    val tabletContainer: ContainerRequirements
}

/** A block with a "see more" link beside its title. */
interface AdditionalLinkBlock : Block {
    val additionalLink: AdditionalLink
}

/** A block with a settings icon in its footer. */
interface SettingsLinkBlock : Block {
    val settingsLink: SettingsLink
}

/** A block showing a small image (a drawable id) in its top right corner. */
interface TopRightBlockImage : Block {
    val image: Int
}

/** A block the page lays out as several lazy list items. */
interface MultiItemBlock : Block

/**
 * A block showing badges; each badge shows only while its visibility expression holds, which
 * EvaluateBlockBadgesUseCase checks each time the page's blocks are emitted.
 */
interface BadgedBlock : Block {
    val badges: List<com.global.layout.views.page.block.compose.model.BadgeParams>

    fun withBadges(badges: List<com.global.layout.views.page.block.compose.model.BadgeParams>): Block
}
