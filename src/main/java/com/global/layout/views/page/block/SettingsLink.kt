package com.global.layout.views.page.block

import androidx.annotation.StringRes
import com.global.guacamole.data.bff.navigation.Link

/**
 * The settings icon of a block footer: where a tap goes and the string read out by screen readers.
 */
data class SettingsLink(
    val link: Link,
    @StringRes val contentDescription: Int,
)
