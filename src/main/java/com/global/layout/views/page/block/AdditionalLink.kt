package com.global.layout.views.page.block

import com.global.guacamole.data.bff.navigation.Link

/**
 * The "see more" link of a block: where it goes, the block title it belongs to and the text shown.
 */
data class AdditionalLink(
    val link: Link,
    val title: String?,
    val linkTitle: String?,
)
