/*
 * Describes one root tab: name, path, icon name and enabled expression.
 */
package com.global.car.data.root

import androidx.annotation.Keep

@Keep
data class Tab(
    val name: String,
    val path: String,
    val iconName: String,
    val isEnabled: String,
)
