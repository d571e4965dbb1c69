package com.global.layout.views.page.block

/**
 * A block that draws nothing; it only carries the dependency keys and visibility of a BFF "hidden"
 * block.
 */
data class HiddenBlock(
    override val title: String,
    override val subtitle: String?,
    override val identifier: String,
    override var fetchBeforePresentation: ShouldFetch,
    override val timestamp: Long,
    override val dependsOn: List<String>,
    override val visibility: String?,
    override val sortBy: Sort?,
    override var index: Int,
) : Block {
    override val totalItems: Int
        get() = 0
}
