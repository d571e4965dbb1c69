package com.global.layout.views.page.block

import com.global.guacamole.data.bff.navigation.Link

/**
 * A block's button: where a tap goes and the button's label.
 */
data class ButtonLink(
    val link: Link,
    val title: String,
)
