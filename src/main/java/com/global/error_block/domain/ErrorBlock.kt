package com.global.error_block.domain

import com.global.guacamole.data.bff.navigation.Link
import com.global.layout.views.page.block.Block
import com.global.layout.views.page.block.ButtonLink
import com.global.layout.views.page.block.ShouldFetch
import com.global.layout.views.page.block.Sort

/** A block that tells the user its content could not be shown: a header, a description and an optional button. */
data class ErrorBlock(
    override val title: String,
    override val subtitle: String?,
    val buttonLink: ButtonLink?,
    val link: Link,
    override val identifier: String,
    override var fetchBeforePresentation: ShouldFetch,
    override val timestamp: Long,
    override val dependsOn: List<String>,
    override val visibility: String?,
    override val sortBy: Sort?,
    override var index: Int,
) : Block {
    override val totalItems: Int
        get() = 1
}
