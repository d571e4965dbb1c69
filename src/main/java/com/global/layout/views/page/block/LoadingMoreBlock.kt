package com.global.layout.views.page.block

/**
 * The placeholder the page shows below the blocks it has, while the next ones are fetched.
 */
class LoadingMoreBlock : Block {
    override val title: String = ""
    override val subtitle: String? = null
    override val identifier: String = IDENTIFIER
    override var fetchBeforePresentation: ShouldFetch = ShouldFetch.NEVER
    override val timestamp: Long = 0L
    override val dependsOn: List<String> = emptyList()
    override var index: Int = -1
    override val totalItems: Int = 0

    companion object {
        const val IDENTIFIER = "loading_more_block"
    }
}
