/*
 * A data block for a single banner: its images plus the common Block fields, also usable as a
 * navigation BaseItem.
 */
package com.global.layout.views.page.block

import com.global.guacamole.data.bff.layout.Images
import com.global.guacamole.data.bff.navigation.Link
import com.global.navigation.BaseItem

public data class Banner(
    public val images: Images,
    override val title: String,
    override val link: Link,
    override val identifier: String,
    override var fetchBeforePresentation: ShouldFetch,
    override val timestamp: Long,
    override val dependsOn: List<String>,
    override val visibility: String?,
    override val sortBy: Sort?,
    override var index: Int,
    override val subtitle: String? = null,
) : Block, BaseItem {

    /**
     * Always 1: the banner counts as one item whatever its images contain.
     */
    override val totalItems: Int
        get() = 1

}
